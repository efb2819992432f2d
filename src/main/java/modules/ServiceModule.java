package modules;

import app.container.Provider;
import app.container.ServiceLocator;

/** The locator's consent record, read at get() as it is built later. */
public final class ServiceModule implements Provider {
    final ServiceLocator locator;

    /**
     * kind is ignored; only the locator is kept.
     */
    public ServiceModule(int kind, ServiceLocator locator) { this.locator = locator; }

    @Override public Object get() { return locator.consentProvider.get(); }
}
