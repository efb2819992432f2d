package com.google.android.gms.ads;

/** Ads SDK stand-in. */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();
}
