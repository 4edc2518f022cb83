/*
 * Mutable state whose changes run as suspending blocks through mutate, with a running flag that
 * starts false and a mutation queue.
 */
package unnamed;

public final class SuspendingState implements MutatingState {
    public final StateScope invalidateAction;
    public final MutableStateBox isRunning;
    public final Mapper scope;
    public final MutationQueue mutex;

    public SuspendingState(DeltaHandler deltaHandler) {
        this.scope = deltaHandler;
        this.isRunning = StateFactory.mutableStateOf(Boolean.FALSE);
        this.invalidateAction = new StateScope(this, 1);
        this.mutex = new MutationQueue();
    }

    @Override
    public final Object mutate(MutatePriority mutatePriority, Function2 function2, Continuation2 continuation2) {
        Object result = CoroutineHelpers.runScoped(new MutateBlock(this, mutatePriority, function2, (Continuation2) null), continuation2);
        // The suspended marker is passed up so the caller suspends; otherwise the block's result
        // is replaced with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
