/*
 * Receives the interstitial load result: a loaded ad is stored on the activity with this object as
 * its dismiss callback, a failure is only logged, and dismissal clears the stored ad.
 */
package stickers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.taltalio.akeed.StickerPackListActivity;

import s4.InterstitialAdLoadCallback;
import s4.a_2;

public final class InterstitialLoadCallback implements InterstitialAdLoadCallback, FullScreenContentCallback {
    final StickerPackListActivity activity;

    public InterstitialLoadCallback(StickerPackListActivity activity) { this.activity = activity; }

    @Override public void onAdLoaded(a_2 ad) {
        ad.setFullScreenContentCallback(this);
        activity.interstitialAd = ad;
    }

    @Override public void onAdFailedToLoad(String error) { Log.w("StickerPackListActivity", error); }

    @Override public void onAdDismissedFullScreenContent() { activity.interstitialAd = null; }
}
