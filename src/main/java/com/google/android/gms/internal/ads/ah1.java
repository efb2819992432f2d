package com.google.android.gms.internal.ads;

import android.app.Application;

import app.container.Provider;

public final class ah1 implements Provider {
    final Application app;

    public ah1(Application app) { this.app = app; }

    @Override public Application get() { return app; }
}
