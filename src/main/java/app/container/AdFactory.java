/*
 * Builds the consent-form step: it takes the state store from the module's record, shows the
 * server form, and when the user consents stores OBTAINED and calls back with no error.
 */
package app.container;

import androidx.activity.result.ConsentParts;
import tasks.Scheduler;
import ump.ConsentServer;

public final class AdFactory implements Factory {
    final Provider module;

    public AdFactory(Provider module, Scheduler scheduler) { this.module = module; }

    @Override public ConsentStep get() {
        StateStore state = (StateStore) ((ConsentParts) module.get()).b;
        return (activity, done) -> ConsentServer.showForm(activity, () -> {
            state.store(StateStore.OBTAINED, true);
            done.onConsentFinished(null);
        });
    }
}
