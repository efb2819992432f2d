/*
 * Reads the ads application id from the manifest metadata bundle that storage supplies, giving
 * null when there is no metadata or no such key.
 */
package app.container;

import android.os.Bundle;

public final class DefaultsFactory implements Factory {
    final Provider storage;

    public DefaultsFactory(Provider app, Provider storage, Provider settings) { this.storage = storage; }

    @Override public String get() {
        Bundle metaData = (Bundle) storage.get();
        return metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }
}
