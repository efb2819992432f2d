package app.container;

import androidx.activity.result.d_2;

/** Builds the consent record: the application and its consent state. */
public final class ConsentProvider implements Provider {
    final Provider app, settings;

    public ConsentProvider(Provider app, Provider settings) {
        this.app = app;
        this.settings = settings;
    }

    @Override public d_2 get() { return new d_2(app.get(), settings.get(), null, 24, 0); }
}
