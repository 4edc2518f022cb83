/*
 * Static helpers that move locale lists between Android Configuration objects, the platform
 * default and LocaleListHolder. They convert through language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils2 {
    public static void applyLocales(Configuration configuration, LocaleListHolder locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static LocaleListHolder readLocales(Configuration configuration) {
        return LocaleListHolder.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListHolder locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    /**
     * Copies the locale list and the single locale field from the second configuration into the
     * third only when the second's list differs from the first's; equal lists leave the third
     * untouched.
     */
    public static void copyLocalesIfChanged(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (!ObjectsHelper.areEqual(locales2, locales)) {
            configuration3.setLocales(locales2);
            configuration3.locale = configuration2.locale;
        }
    }
}
