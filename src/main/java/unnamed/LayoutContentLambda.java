/*
 * Holds a modifier, a content function and two int masks, and replays one of three layout calls
 * when invoked with a composer. Variant 0 calls ComposeHelpers.wrapContent, variant 1 calls
 * androidx.compose.ui.layout.a.b, and any other variant calls LayoutComposables.wrapContent. Each
 * call sets the low bit of changed before passing it through StateFactory.updateChangedFlags,
 * while flags passes unchanged.
 */
package unnamed;

public final class LayoutContentLambda extends LambdaBase implements TwoArgFunction {

    public final int variant;

    public final UiModifier modifier;

    public final TwoArgFunction content;

    public final int changed;

    public final int flags;

    /**
     * The last constructor argument picks the variant, while the third and fourth become changed
     * and flags.
     */
    public LayoutContentLambda(UiModifier modifier, TwoArgFunction content, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.modifier = modifier;
        this.content = content;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * i is read from invoke's second argument but does not affect which call is made or its
     * arguments.
     */
    public final void render(UiComposer g, int i) {
        switch (this.variant) {
            case 0:
                ComposeHelpers.wrapContent(this.modifier, this.content, g, StateFactory.updateChangedFlags(this.changed | 1), this.flags);
                return;
            case 1:
                androidx.compose.ui.layout.a.b(this.modifier, this.content, g, StateFactory.updateChangedFlags(this.changed | 1), this.flags);
                return;
            default:
                LayoutComposables.wrapContent(this.modifier, this.content, g, StateFactory.updateChangedFlags(this.changed | 1), this.flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object p, Object q) {
        render((UiComposer) p, ((Number) q).intValue());
        return UnitResult.INSTANCE;
    }
}
