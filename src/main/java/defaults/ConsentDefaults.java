/*
 * Supplies the default locale's country code, read anew on each get().
 */
package defaults;

import java.util.Locale;

import app.container.Factory;

public final class ConsentDefaults {
    public static final Factory PROVIDER = () -> Locale.getDefault().getCountry();
}
