/*
 * Stores the arguments of a two-string composable call and replays it when invoked with a Composer
 * and an int. Variant 0 renders RangeBound.TwoLineText and any other variant renders
 * AccountScreens.VerificationInstructions; both receive title, subtitle and modifier.
 */
package unnamed;

public final class WrappedComposableLambda extends LambdaBase implements TwoArgFunction {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public WrappedComposableLambda(String str, String str2, Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(Composer composer, int i) {
        // The captured changed flags are ORed with 1 and passed through updateChangedFlags on
        // every render, while defaults goes through unchanged; changed 4 becomes 5 before the
        // update.
        int changedFlags = StateFactory.updateChangedFlags(this.changed | 1);
        int i2 = this.defaults;
        switch (this.variant) {
            case 0:
                RangeBound.TwoLineText(this.title, this.subtitle, this.modifier, composer, changedFlags, i2);
                return;
            default:
                AccountScreens.VerificationInstructions(this.title, this.subtitle, this.modifier, composer, changedFlags, i2);
                return;
        }
    }
}
