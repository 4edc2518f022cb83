/*
 * Turns a two-float drag callback into a coroutine launch, returning TRUE on every call. The
 * constructor chosen fixes the mode: mode 0 scrolls the given grid scroll state, and mode 1 sends
 * a single float to a drag target. invoke unboxes both Number arguments and forwards them to
 * onDrag.
 */
package unnamed;

public final class DragGestureHandler extends LambdaBase implements Function2 {

    /**
     * 0 from the grid-state constructor and 1 from the drag-target constructor; it decides how
     * target is cast in onDrag.
     */
    public final int mode;
    public final CoroutineScope2 scope;
    public final boolean reverseDirection;
    public final Object target;

    public DragGestureHandler(
            CoroutineScope2 coroutineScope,
            boolean reverseDirection,
            GridScrollState lazyStaggeredGridState) {
        super(2);
        this.mode = 0;
        this.scope = coroutineScope;
        this.reverseDirection = reverseDirection;
        this.target = lazyStaggeredGridState;
    }

    public DragGestureHandler(boolean reverseDirection, CoroutineScope2 coroutineScope, DragTarget value) {
        super(2);
        this.mode = 1;
        this.reverseDirection = reverseDirection;
        this.scope = coroutineScope;
        this.target = value;
    }

    public final Boolean onDrag(float x, float y) {
        Boolean result;
        CoroutineScope2 scope = this.scope;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    GridScrollState state = (GridScrollState) target;
                    // Both values go to the scroll coroutine, y before x, together with
                    // reverseDirection; the launch is not awaited before TRUE is returned.
                    ScrollByCoroutine scrollByCoroutine = new ScrollByCoroutine(reverseDirection, state, y, x, null);
                    Coroutines.launch(scope, null, 0, scrollByCoroutine, 3);
                    result = Boolean.TRUE;
                }
                return result;
            default:
                {
                    DragTarget pointerInputEvent = (DragTarget) target;
                    boolean reverse = this.reverseDirection;
                    // the reverse direction takes the second value, otherwise the first
                    if (!reverse) {
                        y = x;
                    }
                    DelayedFloatSender delayedFloatSender = new DelayedFloatSender(pointerInputEvent, y, null);
                    Coroutines.launch(scope, null, 0, delayedFloatSender, 3);
                    result = Boolean.TRUE;
                }
                return result;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Both branches do the same thing, because onDrag checks the mode itself.
            case 0:
                return onDrag(((Number) obj).floatValue(), ((Number) obj2).floatValue());
            default:
                return onDrag(((Number) obj).floatValue(), ((Number) obj2).floatValue());
        }
    }
}
