/*
 * Holds an event flow created with OverflowPolicy.DROP_OLDEST, plus the current job handle.
 */
package unnamed;

public final class StateHolder4 {
    public final MutableFlowProducer events = TextRangeUtils.createMutableFlow(1, 0, OverflowPolicy.DROP_OLDEST, 2);
    public JobHandle currentJob;
}
