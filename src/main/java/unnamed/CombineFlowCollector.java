/*
 * Provides one collect entry point whose behaviour is chosen by id. Ids 0 to 3 collect a single
 * upstream flow through a FlowAdapter that applies the stored argument. Any other id combines an
 * array of flows with a four-argument function. Every branch reduces the result to either the
 * suspension marker or Unit, so callers only learn whether the call suspended.
 */
package unnamed;

public final class CombineFlowCollector implements EventChannel {
    public final int id;
    public final Object upstream;
    /**
     * Holds a ValueTransform, ValuePredicate, ValueCallback or ValueMapper for ids 0 to 3, and a
     * ComposeFunction4 otherwise; the cast in collect must match the id.
     */
    public final Object argument;

    public CombineFlowCollector(int i, Object obj, Object obj2) {
        this.id = i;
        this.upstream = obj;
        this.argument = obj2;
    }

    @Override
    public final Object collect(CoroutineScope collector, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int id = this.id;
        Object argument = this.argument;
        Object upstream = this.upstream;
        switch (id) {
            case 0: {
                // FlowAdapter kinds 4 to 7 line up with ids 0 to 3, and each kind is paired with
                // the argument type cast in that case.
                Object result = ((EventChannel) upstream).collect(new FlowAdapter(4, collector, (ValueTransform) argument), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                Object result = ((EventChannel) upstream).collect(new FlowAdapter(5, collector, (ValuePredicate) argument), continuation);
                return result == suspended ? result : unit;
            }
            case 2: {
                Object result = ((EventChannel) upstream).collect(new FlowAdapter(6, collector, (ValueCallback) argument), continuation);
                return result == suspended ? result : unit;
            }
            case 3: {
                Object result = ((EventChannel) upstream).collect(new FlowAdapter(7, collector, (ValueMapper) argument), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                // For other ids, upstream must be an array of flows; the combine block runs in a
                // FlowScopeCoroutine started undispatched on the caller's context.
                EventChannel[] flows = (EventChannel[]) upstream;
                CoroutineTask task = new CoroutineTask(null, (ComposeFunction4) argument);
                ColorScheme arrayFactory = ColorScheme.DEFAULT;
                CombineBlock block = new CombineBlock(null, arrayFactory, task, collector, flows);
                FlowScopeCoroutine coroutine = new FlowScopeCoroutine(continuation, continuation.getContext());
                Object result = FlowKt.startUndispatchedOrReturn(coroutine, coroutine, block);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
