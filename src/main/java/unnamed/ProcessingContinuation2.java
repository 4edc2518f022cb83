/*
 * Stores the resume value and sets the top bit of label, then calls owner.process again with null,
 * false and itself as the continuation.
 */
package unnamed;

// Continuation holding the suspended state of Scheduler.process.
public final class ProcessingContinuation2 extends ContinuationImpl {
    public Scheduler savedScheduler;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final Scheduler owner;

    public ProcessingContinuation2(Scheduler scheduler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, false, this);
    }
}
