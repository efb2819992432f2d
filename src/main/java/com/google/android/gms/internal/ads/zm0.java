package com.google.android.gms.internal.ads;

public final class zm0 {
    public final int k;
    public final String l;

    public zm0(int k, String l) {
        this.k = k;
        this.l = l;
    }
}
