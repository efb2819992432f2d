/*
 * Wraps the app's "consent" shared preferences, opened in the given mode, in a new StateStore on
 * each get().
 */
package app.container;

import android.content.Context;

public final class SettingsFactory implements Factory {
    final Provider app;
    final int mode;

    public SettingsFactory(Provider app, int mode) {
        this.app = app;
        this.mode = mode;
    }

    @Override public StateStore get() {
        return new StateStore(((Context) app.get()).getSharedPreferences("consent", mode));
    }
}
