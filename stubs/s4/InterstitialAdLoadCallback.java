package s4;

/** Ads SDK stand-in. */
public interface InterstitialAdLoadCallback {
    void onAdLoaded(a_2 ad);

    void onAdFailedToLoad(String error);
}
