/*
 * Implements MutableScrollState. collect wraps the priority and block with this instance and runs
 * them through ChatUiSupport.collectInScope. It returns the suspension marker while suspended and
 * Unit once done.
 */
package unnamed;

public final class SharedFlowCollector implements MutableScrollState {
    public final ScrollScopeImpl handler;
    public final MutationQueue jobs;
    public final Mapper scope;

    public SharedFlowCollector(Mapper mapper) {

        this.scope = mapper;
        // The handler is built with a reference back to this instance.
        this.handler = new ScrollScopeImpl(this, 0);
        this.jobs = new MutationQueue();
    }

    @Override
    public final Object collect(MutatePriority mutatePriority, Function2 block, Continuation2 continuation) {
        Object collectInScope = ChatUiSupport.collectInScope(new WithContextContinuation(this, mutatePriority, block, null), continuation);
        if (collectInScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectInScope;
        }
        return Unit.INSTANCE;
    }
}
