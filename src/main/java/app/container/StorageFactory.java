/*
 * Looks up the app's own application info with metadata on each get() and returns its manifest
 * metadata bundle, which may be null; a missing package becomes an IllegalStateException.
 */
package app.container;

import android.content.Context;
import android.content.pm.PackageManager;

public final class StorageFactory implements Factory {
    final Provider app;

    public StorageFactory(Provider app) { this.app = app; }

    @Override public Object get() {
        Context context = (Context) app.get();
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
