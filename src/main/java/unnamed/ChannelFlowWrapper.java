/*
 * Passes replay-cache reads and collection straight to the wrapped flow producer, and decides
 * during fusion whether extra buffering is needed.
 */
package unnamed;

import java.util.List;

public final class ChannelFlowWrapper
        implements FlowProducer, EventChannel, FusableStream {
    public final FlowProducer upstream;

    public ChannelFlowWrapper(MutableFlowProducer flowProducer) {
        this.upstream = flowProducer;
    }

    @Override
    public final List getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    public final Object collect(ValueCollector collector, ResumeHandle continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final EventChannel fuse(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // Only capacity 0 or -3 combined with SUSPEND returns this wrapper unchanged; for example,
        // capacity 64 with SUSPEND builds a BufferedFlowOperator over this.
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == OverflowPolicy.SUSPEND) {
            return this;
        }
        return new BufferedFlowOperator(capacity, context, onBufferOverflow, this);
    }
}
