/*
 * Receives the end of a consent step; a null error means success.
 */
package app.container;

import com.google.android.gms.internal.ads.FormError;

public interface ConsentCallback {
    void onConsentFinished(FormError error);
}
