/*
 * Hands the given packs to the adapter: the background step only wraps them in a fixed-size list,
 * and onPostExecute on the main thread replaces the adapter's list.
 */
package stickers;

import android.os.AsyncTask;

import com.taltalio.akeed.StickerPackListActivity;

import java.util.Arrays;
import java.util.List;

public final class LoadStickerPacksTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
    final StickerPackListActivity activity;

    public LoadStickerPacksTask(StickerPackListActivity activity) { this.activity = activity; }

    @Override protected List<StickerPack> doInBackground(StickerPack... stickerPacks) {
        return Arrays.asList(stickerPacks);
    }

    @Override protected void onPostExecute(List<StickerPack> stickerPacks) {
        activity.adapter.setStickerPackList(stickerPacks);
    }
}
