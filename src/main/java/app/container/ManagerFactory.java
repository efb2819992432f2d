/*
 * Builds the consent-info update step: each run checks for an app id, asks the server whether the
 * region needs consent, stores that answer off the main thread, then shows the form or finishes.
 */
package app.container;

import androidx.activity.result.ConsentParts;
import com.google.android.gms.internal.ads.FormError;
import ump.ConsentServer;

/** One consent-info update per get(). */
public final class ManagerFactory implements Factory {
    final Provider region, form, appId, bundles;

    public ManagerFactory(Provider app, Provider region, Provider settings, Provider form,
                          Provider appId, Provider bundles, Provider config) {
        this.region = region;
        this.form = form;
        this.appId = appId;
        this.bundles = bundles;
    }

    @Override public ConsentStep get() {
        // The bundle holds a ConfigStore in a and a StateStore in c; it is fetched once per get(),
        // not once per run.
        ConsentParts bundle = (ConsentParts) bundles.get();
        StateStore state = (StateStore) bundle.c;
        return (activity, done) -> {
            if (appId.get() == null) {
                done.onConsentFinished(new FormError(1, "No ads application id in the manifest"));
                return;
            }
            boolean required = ConsentServer.isConsentRequired((String) region.get());
            ((ConfigStore) bundle.a).run(() -> state.store(required ? StateStore.REQUIRED : StateStore.NOT_REQUIRED, required), () -> {
                // Re-reads the status instead of using required, because store keeps OBTAINED when
                // REQUIRED arrives, so a user who consented skips the form.
                if (state.status() == StateStore.REQUIRED) ((ConsentStep) form.get()).run(activity, done);
                else done.onConsentFinished(null);
            });
        };
    }
}
