/*
 * Singleton three-argument composable function: it takes a modifier, applies
 * androidx.compose.ui.draw.a.b with zn6.a and returns the result.
 */
package unnamed;

public final class ThenIfDrawModifier extends d04 implements s63
{
    public static final ThenIfDrawModifier instance = new ThenIfDrawModifier();

    public ThenIfDrawModifier() {
        super(3);
    }

    @Override
    public final Object o(Object modifierArg, Object composerArg, Object changedArg) {
        xu4 modifier = (xu4)modifierArg;
        g51 composer = (g51)composerArg;
        ((Number)changedArg).intValue();
        c93.Y(modifier, "$this$thenIf");
        u51 composerImpl = (u51)composer;
        // X with this fixed key runs before the modifier is built and r(false) runs after it.
        // changedArg is unboxed but does not affect the result.
        composerImpl.X(-1465818487);
        ih6 ripple = eo.a;
        xu4 result = androidx.compose.ui.draw.a.b(modifier, zn6.a);
        composerImpl.r(false);
        return result;
    }
}
