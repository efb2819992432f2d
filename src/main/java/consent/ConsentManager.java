/*
 * Fronts the consent container: the constructor takes a ConsentInformation from the locator, and
 * each call asks it for a step or a state store, then runs or reads it.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import app.container.ConsentCallback;
import app.container.ConsentInformation;
import app.container.ServiceLocator;

public final class ConsentManager {
    public static ConsentManager instance;
    final ConsentInformation info;

    public ConsentManager(Context context) {
        info = (ConsentInformation) ServiceLocator.getInstance(context).managerProvider.get();
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentCallback listener) {
        info.update().run(activity, listener);
    }

    /**
     * Reads the stored status on each call, so it reflects any update that has finished since.
     */
    public boolean canRequestAds() { return info.state().canRequestAds(); }

    public boolean isPrivacyOptionsRequired() { return info.state().isPrivacyOptionsRequired(); }

    public void showPrivacyOptionsForm(Activity activity, ConsentCallback listener) {
        info.form().run(activity, listener);
    }
}
