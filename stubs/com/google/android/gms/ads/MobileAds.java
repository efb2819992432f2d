/* Ads SDK stand-in: no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i4.p;

public final class MobileAds {
    public static int initializations;
    static p configuration;

    public static String a() { return "stand-in"; }

    public static void b(Context context, OnInitializationCompleteListener listener) {
        // A test counter that the public MobileAds class does not have.
        initializations++;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void c(p configuration) { MobileAds.configuration = configuration; }
}
