/*
 * One object serves the list screen twice: as the consent callback it forwards the result to
 * StickerPackListActivity.onConsentGathered, and as the row click listener it calls
 * loadInterstitialAd.
 */
package stickers;

import android.view.View;

import app.container.ConsentCallback;
import com.google.android.gms.internal.ads.FormError;
import com.taltalio.akeed.StickerPackListActivity;

public final class ConsentUpdateListener implements ConsentCallback, View.OnClickListener {
    final StickerPackListActivity activity;

    public ConsentUpdateListener(StickerPackListActivity activity) { this.activity = activity; }

    @Override public void onConsentFinished(FormError error) { StickerPackListActivity.onConsentGathered(activity, error); }

    @Override public void onClick(View row) { activity.loadInterstitialAd(); }
}
