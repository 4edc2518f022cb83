/*
 * Coroutine block that sets an alpha state and a size state in one step, based on the visible
 * flag, without suspending.
 */
package unnamed;

public final class VisibilityAnimator extends SuspendBlock implements BinaryFunction {
    public final boolean visible;
    public final ItemTarget alphaState;
    public final ItemTarget sizeState;
    
    public VisibilityAnimator(final boolean visible, final ItemTarget alphaState, final ItemTarget sizeState, final Continuation2 continuation) {
        super(2, continuation);
        this.visible = visible;
        this.alphaState = alphaState;
        this.sizeState = sizeState;
    }
    
    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation) {
        // A new instance with the same flag and states is bound to the given continuation.
        return new VisibilityAnimator(this.visible, this.alphaState, this.sizeState, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((VisibilityAnimator)this.create((CoroutineScope2)o, (Continuation2)o2)).invokeSuspend(UnitResult.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        Coroutines.throwOnFailure(o);
        final boolean visible = this.visible;
        // When visible, alpha is set to 0 and size to 200; when not visible, alpha is set to 1 and
        // size to 0.
        this.alphaState.setValue(visible ? 0.0f : 1.0f);
        this.sizeState.setValue(new DpValue(visible ? 200 : 0));
        return UnitResult.INSTANCE;
    }
}
