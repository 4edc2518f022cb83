/*
 * Decides how a dragged card finishes when invoked. The offset's share of the range is compared
 * with the threshold fraction. When it is exceeded, the sign of the offset picks which settle
 * animation is launched on the animator's scope; smaller moves reset the animator. The settle
 * state is assigned before the launch.
 */
package unnamed;

/**
 * Ends a card drag. Mode 0 settles the card forward or backward when it moved past the
 * threshold and resets it otherwise; other modes just reset. Both then report the target.
 */
public final class SettleAction extends LambdaBase implements ValueProvider {
    public final int mode;
    public final AnimationState animator;

    public final Mapper onResult;

    public final CardId target;

    public SettleAction(AnimationState swipeCardTouchHandler, Mapper mapper, CardId targetPointer, int mode) {
        super(0);
        this.mode = mode;
        this.animator = swipeCardTouchHandler;
        this.onResult = mapper;
        this.target = targetPointer;
    }

    public final void runAction() {
        int mode = this.mode;
        CardId target = this.target;
        Mapper onResult = this.onResult;
        AnimationState animator = this.animator;
        switch (mode) {
            case 0:
                Animatable2 offset = animator.offset;
                // Example: an offset of -300 over a range of 400 gives 0.75, so with a threshold
                // fraction of 0.5 the card settles backward. Using absolute values makes the test
                // work in either direction.
                boolean dismiss = (Math.abs(((Number) offset.getValue()).floatValue()) / Math.abs(animator.range)) > animator.threshold.fraction;
                if (dismiss) {
                    float offsetValue = ((Number) offset.getValue()).floatValue();
                    CoroutineScope2 scope = animator.scope;
                    if (offsetValue > 0.0f) {
                        animator.settleState = new SettleForward(true, false, false);
                        Coroutines.launch(scope, null, 0, new SettleForwardAnimator(animator, null), 3);
                    } else {
                        animator.settleState = new SettleBackward(true, false, false);
                        Coroutines.launch(scope, null, 0, new OffsetAnimator(animator, null), 3);
                    }
                } else {
                    animator.reset();
                }
                // onResult is called with the target in every branch, after the settle is started
                // or the reset is done.
                onResult.invoke(target);
                return;
            default:
                animator.reset();
                onResult.invoke(target);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Both branches of invoke run the same action, which itself switches on mode.
                this.runAction();
                return unit;
            default:
                this.runAction();
                return unit;
        }
    }
}
