/*
 * Share targets, each with a key equal to its lowercased name; for example, INSTAGRAM has the key
 * instagram.
 */
package unnamed;

import java.util.Locale;

public enum SharePlatform {
    EMAIL,
    FACEBOOK,
    INSTAGRAM,
    NONE;

    public static final EnumLookup Companion = new EnumLookup(null);

    private final String key;

    SharePlatform() {
        Locale locale = Locale.ROOT;
        AccountScreens.throwNpeMustNotBeNull(locale, "ROOT");
        String lowerCase = name().toLowerCase(locale);
        AccountScreens.throwNpeMustNotBeNull(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        this.key = lowerCase;
    }

    public final String getKey() {
        return this.key;
    }
}
