package app.container;

import androidx.activity.result.d_2;

/**
 * Builds a fresh d_2 on every get() call; the providers it reads from decide whether their parts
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
    public d_2 get() {
        // The casts assume these providers yield these exact types; any other type fails here with
        // ClassCastException at get() time.
        ConfigStore config = (ConfigStore) this.dispatcherSource.get();
        d_2 consent = ((ConsentProvider) this.providerSupport).get();
        StateStore state = (StateStore) this.configureStore.get();
        // The trailing 22 and 0 are passed through unchanged to the d_2 constructor.
        return new d_2(config, consent, state, 22, 0);
    }
}
