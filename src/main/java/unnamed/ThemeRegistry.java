/*
 * Creates three ComposeGroup instances from ThemeLambdaHost contents with fixed keys at class
 * initialization, and exposes the first two as PRIMARY and SECONDARY.
 */
package unnamed;

public abstract class ThemeRegistry {
    public static final ComposeGroup PRIMARY = Coroutines.lambdaInstance(ThemeLambdaHost.primaryContent, false, 779628213);
    public static final ComposeGroup SECONDARY = Coroutines.lambdaInstance(ThemeLambdaHost.secondaryContent, false, -195695194);

    static {
        Coroutines.lambdaInstance(ThemeLambdaHost.tertiaryContent, false, 783285098);
    }
}
