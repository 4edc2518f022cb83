/*
 * Holds a static composition local whose default comes from DefaultThemeFactory.INSTANCE.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final StaticLocal defaultTheme = StateFactory.staticLocalOf(DefaultThemeFactory.INSTANCE);

}
