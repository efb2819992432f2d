package app.container;

import androidx.activity.result.ConsentParts;

/** Builds the consent record: the application and its consent state. */
public final class ConsentProvider implements Provider {
    final Provider app, settings;

    public ConsentProvider(Provider app, Provider settings) {
        this.app = app;
        this.settings = settings;
    }

    /**
     * Kind 24 record: a is the application, b the consent state, c stays null.
     */
    @Override public ConsentParts get() { return new ConsentParts(app.get(), settings.get(), null, 24, 0); }
}
