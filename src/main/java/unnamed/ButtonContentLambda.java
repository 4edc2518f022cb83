/*
 * Turns a fixed set of button arguments into a two-argument callable. invoke unboxes the composer
 * and flag arguments and calls render, which passes the stored values to one of two ButtonContent
 * implementations chosen by caseIndex. All state is final and set once in the constructor.
 */
package unnamed;

public final class ButtonContentLambda extends LambdaBase implements Function2 {
    /**
     * 0 sends render to ContentRendererA; any other value sends it to ButtonContentFactory.
     */
    public final int caseIndex;
    public final boolean enabled;

    public final Modifier modifier;
    public final ValueProvider onAction;
    public final PaddingValues border;
    public final ComposeBlock interactionSource;
    public final ThreeArgFunction overlay;
    public final int changedFlags;
    public final int defaultFlags;

    public final void render(final Composer composer , final int changed) {
        switch (caseIndex) {
            case 0:
                // The stored changedFlags has its lowest bit forced on and goes through
                // StateFactory.updateChangedFlags before the call, while defaultFlags is passed as
                // it was stored.
                ContentRendererA.ButtonContent(onAction,modifier,enabled,border,interactionSource,overlay,composer,StateFactory.updateChangedFlags(changedFlags | 1), defaultFlags);
                return;
            default:
                ButtonContentFactory.ButtonContent(onAction,modifier,enabled,border,interactionSource,overlay,composer,StateFactory.updateChangedFlags(changedFlags | 1), defaultFlags);
                return;
        }

    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (caseIndex) {
            case 0:
                // Both branches behave the same. p1 must be a Composer and p2 a Number, or the
                // casts throw ClassCastException, and the result is Unit either way.
                render((Composer) p1,((Number)p2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) p1,((Number)p2).intValue());
                return Unit.INSTANCE;
        }
    }

    public ButtonContentLambda(final ValueProvider onAction, final Modifier modifier, final boolean enabled, final PaddingValues border, final ComposeBlock interactionSource, final ThreeArgFunction overlay, final int changedFlags, final int defaultFlags, int index) {
        super(2);
this.caseIndex = index;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.border = border;
        this.interactionSource = interactionSource;
        this.overlay = overlay;
        this.changedFlags = changedFlags;
        this.defaultFlags =defaultFlags;

    }
}
