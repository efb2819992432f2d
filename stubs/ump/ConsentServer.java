/* Consent server stand-in: consent is required in the EEA, the UK and Switzerland; its form is a plain dialog. */
package ump;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentServer {
    public static boolean isConsentRequired(String country) {
        return country.length() == 2 && "AT BE BG CY CZ DE DK EE ES FI FR GR HR HU IE IS IT LI LT LU LV MT NL NO PL PT RO SE SI SK GB CH".contains(country);
    }

    /** Shows the consent form; its button records the choice. */
    public static void showForm(Activity activity, Runnable recordChoice) {
        new AlertDialog.Builder(activity).setMessage("May this app use your data for ads?").setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> recordChoice.run()).show();
    }
}
