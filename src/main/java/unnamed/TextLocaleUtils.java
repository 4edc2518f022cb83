/*
 * Returns a locale's layout direction: 1 for right-to-left, 0 otherwise. API 17 and later
 * delegate; earlier releases check the script, then the locale's own display name.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class TextLocaleUtils {

    public static final Locale ROOT_LOCALE = new Locale("", "");
    public static int getLocaleLayoutDirection(Locale locale) {
        if (Build.VERSION.SDK_INT >= 17) {
            return LocaleDirectionApi17.getLayoutDirection(locale);
        }
        // A null locale or the empty root locale gives 0.
        if (locale != null && !locale.equals(ROOT_LOCALE)) {
            String script = LocaleScripts.getScript(locale);
            if (script == null) {
                // Without a script, the first character of the locale's name in its own language
                // decides: directionality 1 (right-to-left) or 2 (Arabic right-to-left) gives 1.
                if (Character.getDirectionality(locale.getDisplayName(locale).charAt(0)) != 1) {
                    if (Character.getDirectionality(locale.getDisplayName(locale).charAt(0)) != 2) {
                        return 0;
                    }
                }
                return 1;
            } else if (script.equalsIgnoreCase("Arab") || script.equalsIgnoreCase("Hebr")) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }
}
