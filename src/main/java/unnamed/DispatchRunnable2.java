/*
 * Defers one int to a StateDispatcher: run passes value to applyPrimary for type 0, to
 * applySecondary for type 1, and to applyFallback for any other type.
 */
package unnamed;

public final class DispatchRunnable2 implements DispatchAction {

    public final int type;
    public final StateDispatcher target;

    public final int value;



    @Override
    public final void run() {
        int type = this.type;
        int value = this.value;
        StateDispatcher target = this.target;

        switch (type) {
            case 0:
                target.applyPrimary(value);
                break;
            case 1:
                target.applySecondary(value);
                break;
            default:
                target.applyFallback(value);
                break;
        }
    }


    /**
     * The parameter names do not match the fields: itemCount becomes the dispatch type and
     * lifecycleState becomes the value handed on.
     */
    public DispatchRunnable2(StateDispatcher target, int lifecycleState, int itemCount) {
        this.type = itemCount;
        this.target = target;
        this.value = lifecycleState;
    }
}
