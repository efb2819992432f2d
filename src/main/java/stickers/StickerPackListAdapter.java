/*
 * Binds sticker packs to list rows that show the name, the publisher and a capped number of
 * placeholder images; every row shares one click listener.
 */
package stickers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.akeed.R;

import java.util.List;

public final class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<StickerPack> stickerPacks;
    final View.OnClickListener onRowClick;
    /**
     * Starts at 0, so rows show no images until GlobalLayoutListener sets how many fit.
     */
    int maxNumberOfStickersInARow;

    public StickerPackListAdapter(List<StickerPack> stickerPacks, View.OnClickListener onRowClick) {
        this.stickerPacks = stickerPacks;
        this.onRowClick = onRowClick;
    }

    public void setStickerPackList(List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
        notifyDataSetChanged();
    }

    void setMaxNumberOfStickersInARow(int max) {
        // Skipping equal values stops a loop: each redraw causes another layout pass, which calls
        // this method again.
        if (max != maxNumberOfStickersInARow) {
            maxNumberOfStickersInARow = max;
            notifyDataSetChanged();
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, since ViewHolder is abstract; the row's views are looked up by id
        // at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false)) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.sticker_pack_name)).setText(pack.name);
        ((TextView) row.findViewById(R.id.sticker_pack_publisher)).setText(pack.publisher);
        ViewGroup images = row.findViewById(R.id.sticker_pack_images);
        // Rows are recycled, so the old images are cleared before new ones are added.
        images.removeAllViews();
        // Shows at most the number that fits: 9 stickers with room for 6 gives 6, and 3 stickers
        // gives 3.
        for (int i = 0; i < Math.min(maxNumberOfStickersInARow, pack.stickers.size()); i++) {
            ImageView image = new ImageView(row.getContext());
            image.setImageResource(R.drawable.sticker_placeholder);
            images.addView(image);
        }
        row.setOnClickListener(onRowClick);
    }

    @Override public int getItemCount() { return stickerPacks.size(); }
}
