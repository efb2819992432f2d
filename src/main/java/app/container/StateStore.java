/*
 * Keeps the status and the privacy flag in shared preferences; ads are allowed when the status is
 * OBTAINED or NOT_REQUIRED.
 */
package app.container;

import android.content.SharedPreferences;

/** The stored consent status (0 unknown) and privacy-options flag. */
public final class StateStore {
    static final int NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    final SharedPreferences prefs;

    StateStore(SharedPreferences prefs) { this.prefs = prefs; }

    int status() { return prefs.getInt("status", 0); }

    void store(int status, boolean privacyOptions) {
        // A later REQUIRED never replaces OBTAINED: with 3 stored, store(2, true) writes nothing,
        // not even the flag.
        if (status != REQUIRED || status() != OBTAINED) prefs.edit().putInt("status", status).putBoolean("privacy", privacyOptions).apply();
    }

    public boolean isPrivacyOptionsRequired() { return prefs.getBoolean("privacy", false); }

    public boolean canRequestAds() { return status() == OBTAINED || status() == NOT_REQUIRED; }
}
