/*
 * Captures every argument of a screenContent call so the composable can be run again later with
 * the same state, handlers and content. invoke takes the composer it is given. It ignores the
 * incoming int and passes the stored flags, with the lowest bit forced on, through
 * StateFactory.changedFlags.
 */
package unnamed;

public final class ScreenContentLambda extends LambdaBase implements Function2 {
    public final AnimationState uiState;
    public final CardId stateHolder;
    public final Function2 onAction;
    public final Mapper onBack;
    public final Mapper onSelect;
    public final Function2 onDismiss;
    public final Function2 onConfirm;
    public final Function2 onClose;
    public final ThreeArgFunction content;
    public final int flags;
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets bit 0 whatever was stored; stored flags 6 become 7 before
        // changedFlags sees them.
        AppUtilsKt.screenContent(this.uiState, this.stateHolder, this.onAction, this.onBack, this.onSelect, this.onDismiss, this.onConfirm, this.onClose, this.content, composer, StateFactory.changedFlags(this.flags | 1));
        return Unit.VALUE;
    }
    public ScreenContentLambda(AnimationState uiState, CardId stateHolder, Function2 onAction, Mapper onBack, Mapper onSelect, Function2 onDismiss, Function2 onConfirm, Function2 onClose, ThreeArgFunction content, int flags) {
        super(2);
        this.uiState = uiState;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.content = content;
        this.flags = flags;
    }
}
