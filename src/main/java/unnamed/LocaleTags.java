/*
 * Converts a Locale into its language tag string with Locale.toLanguageTag.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleTags {
    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
