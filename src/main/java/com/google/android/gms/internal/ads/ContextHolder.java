/*
 * Hands out the one Application it was built with, as a provider.
 */
package com.google.android.gms.internal.ads;

import android.app.Application;

import app.container.Provider;

public final class ContextHolder implements Provider {
    final Application app;

    public ContextHolder(Application app) { this.app = app; }

    @Override public Application get() { return app; }
}
