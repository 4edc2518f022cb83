/*
 * Renders content through ContentRenderer.render with a panel body built from PanelContentLambda.
 * Variant 0 and the other variants differ only in the group key, the PanelContentLambda variant,
 * and which bits of changed are forwarded.
 */
package unnamed;

public final class ScaffoldContentLambda extends LambdaBase implements TwoArgFunction {

    public final int variant;

    public final ValueProvider content;

    public final int changed;

    public final PanelState state;

    public ScaffoldContentLambda(ValueProvider valueProvider, int i, PanelState panelState, int i2) {
        super(2);
        this.variant = i2;
        this.content = valueProvider;
        this.changed = i;
        this.state = panelState;
    }

    public final void render(UiComposer g, int intValue) {
        switch (this.variant) {
            case 0:
                // Skips only when intValue & 11 equals 2 and the composer is skipping. Example:
                // intValue 2 gives 2, so it can skip; intValue 3 gives 3, so it renders.
                if ((intValue & 11) != 2 || !((UiComposerImpl) g).isSkipping()) {
                    // changed >> 6 & 14 moves bits 7 to 9 of changed into bits 1 to 3 before they
                    // are combined with the fixed flags. Example: changed = 0x80 gives 2.
                    ContentRenderer.render(this.content, null, null, null, null, Coroutines.composableLambda(g, -1208087084, new PanelContentLambda(this.state, 0)), g, (this.changed >> 6 & 14) | 805306368, 510);
                } else {
                    ((UiComposerImpl) g).skipToGroupEnd();
                }
                return;
            default:
                if ((intValue & 11) != 2 || !((UiComposerImpl) g).isSkipping()) {
                    // This variant shifts by 3 instead of 6. Example: changed = 0x10 gives 2.
                    ContentRenderer.render(this.content, null, null, null, null, Coroutines.composableLambda(g, -863258922, new PanelContentLambda(this.state, 1)), g, (this.changed >> 3 & 14) | 805306368, 510);
                } else {
                    ((UiComposerImpl) g).skipToGroupEnd();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object g, Object q) {
        render((UiComposer) g, ((Number) q).intValue());
        return UnitResult.INSTANCE;
    }
}
