package app.container;

import androidx.activity.result.ConsentParts;

/**
 * Builds new ConsentParts on each get(); the providers it reads from decide whether their parts
 * are shared.
 */
public final class BundleProvider implements Factory {

    public final Provider dispatcherSource;
    public final Provider providerSupport;
    public final Provider configureStore;

    public BundleProvider(Provider dispatcherSource, ConsentProvider providerSupport,
                  Provider configureStore) {
        this.dispatcherSource = dispatcherSource;
        this.providerSupport = providerSupport;
        this.configureStore = configureStore;
    }

    @Override
    public ConsentParts get() {
        // The casts assume these providers yield these exact types; any other type fails here with
        // ClassCastException at get() time.
        ConfigStore config = (ConfigStore) this.dispatcherSource.get();
        ConsentParts consent = ((ConsentProvider) this.providerSupport).get();
        StateStore state = (StateStore) this.configureStore.get();
        // The trailing 22 and 0 are passed through unchanged to the ConsentParts constructor.
        return new ConsentParts(config, consent, state, 22, 0);
    }
}
