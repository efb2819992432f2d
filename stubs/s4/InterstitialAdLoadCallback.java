/* Ads SDK stand-in. */
package s4;

public interface InterstitialAdLoadCallback {
    void onAdLoaded(a_2 ad);

    void onAdFailedToLoad(String error);
}
