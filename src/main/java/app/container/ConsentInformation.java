/*
 * Bundles three providers and casts each get() to its role: settings gives the state store,
 * updates the info-update step and form the form step.
 */
package app.container;

public final class ConsentInformation {
    final Provider settings, updates, form;

    public ConsentInformation(Provider settings, Provider updates, Provider form) {
        this.settings = settings;
        this.updates = updates;
        this.form = form;
    }

    public StateStore state() { return (StateStore) settings.get(); }

    public ConsentStep update() { return (ConsentStep) updates.get(); }

    public ConsentStep form() { return (ConsentStep) form.get(); }
}
