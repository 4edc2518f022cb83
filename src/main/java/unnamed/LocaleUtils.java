/*
 * Turns a language tag string into a Locale through Locale.forLanguageTag.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    public static Locale parseLocale(String languageTag) {

        return Locale.forLanguageTag(languageTag);
    }
}
