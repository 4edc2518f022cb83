/*
 * Continuation for CatchingFlow.collect that holds a collector, a saved value and a label between
 * steps. invokeSuspend records the result, sets the label's top bit and calls collect again with
 * itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl2 {

    public Object result;
    public Object savedValue;
    public FlowCollector collector;
    public int label;
    public final CatchingFlow flow;

    public ResumeContinuation(CatchingFlow catchingFlow, Continuation2 continuation) {
        super(continuation);
        this.flow = catchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
