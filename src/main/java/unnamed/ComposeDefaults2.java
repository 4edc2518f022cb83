/*
 * Shared layout defaults: a spacing of 4 and padding that uses SpacingDefaults.Default on two
 * sides and zero on the others.
 */
package unnamed;

public abstract class ComposeDefaults2 {
    public static final float DefaultSpacing = 4;
    public static final InsetValues DefaultContentPadding;

    static {
        float f = SpacingDefaults.Default;
        DefaultContentPadding = ComposeMath.paddingOf(f, 0.0f, f, 0.0f, 10);
    }
}
