/* Ads SDK stand-in: the interstitial; shown, a plain dialog. */
package s4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import i4.e_2;

public final class a_2 {
    FullScreenContentCallback callback;

    /**
     * Fetches no ad, unlike a real load: it fails only for an empty unit id.
     */
    public static void a(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) callback.onAdFailedToLoad("No ad unit id");
            else callback.onAdLoaded(new a_2());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void b(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Interstitial ad").setOnDismissListener(d -> callback.onAdDismissedFullScreenContent()).show();
    }
}
