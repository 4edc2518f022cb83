/*
 * Holds the suspended state of KeyedLoader.load between resumptions. On resume, it stores the
 * incoming result, sets the sign bit of flags, and calls load again with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl2 {

    public final KeyedLoader owner;
    public KeyedLoader cursor;
    public String key;
    public int flags;
    public FlowStep step;
    public Object result;

    public ContinuationWrapper2(KeyedLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
