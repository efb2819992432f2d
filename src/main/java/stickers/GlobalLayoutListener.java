/*
 * One callback type does two layout jobs on the list screen, and kind chooses which one runs.
 */
package stickers;

import android.view.View;
import android.view.ViewTreeObserver;

import com.taltalio.akeed.R;
import com.taltalio.akeed.StickerPackListActivity;

/** Kind 0: the banner after the first layout; kind 1: how many stickers fit a row. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StickerPackListActivity activity;
    final int kind;

    public GlobalLayoutListener(StickerPackListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override public void onGlobalLayout() {
        View row = activity.recyclerView.getChildAt(0);
        if (kind == 0) {
            // getAndSet lets only the first layout pass try, and only when consent allows ads;
            // later passes do nothing, even after consent arrives.
            if (!activity.initialLayoutComplete.getAndSet(true) && activity.consentManager.canRequestAds()) activity.loadBannerAd();
        } else if (row != null) {
            int size = activity.getResources().getDrawable(R.drawable.sticker_placeholder, null).getIntrinsicWidth();
            // Counts the whole placeholders that fit: a 360-pixel strip with 60-pixel placeholders
            // gives 6, and the adapter redraws only when that number changes.
            activity.adapter.setMaxNumberOfStickersInARow(row.findViewById(R.id.sticker_pack_images).getWidth() / size);
        }
    }
}
