/*
 * Logs a debug line once mobile ads initialization completes; the kind argument is ignored.
 */
package stickers;

import android.util.Log;

import com.google.android.gms.ads.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public MobileAdsInitListener(int kind) {
    }

    @Override public void onInitializationComplete() { Log.d("StickerPackListActivity", "Mobile Ads initialized"); }
}
