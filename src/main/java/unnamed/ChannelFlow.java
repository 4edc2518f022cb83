/*
 * Base for flows whose values go through a buffered channel, configured by an execution context, a
 * capacity and an overflow policy. Collecting passes the collector and this flow to a
 * FeedCollector run in a new scope, while produceImpl instead starts a producer task over a
 * freshly created channel. fuse folds extra context and buffering settings into a copy and returns
 * this instance when nothing changes. toString lists only the settings that differ from their
 * defaults.
 */
package unnamed;

import java.util.ArrayList;

abstract class ChannelFlowBase implements MergeableFlow {

    public final ExecutionContext context;
    /**
     * The values -3 and -2 are treated specially by fuse, and produceImpl turns -3 into -2 before
     * creating the channel.
     */
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlowBase(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object collect(Collector collector, Continuation2 continuation) {
        Object o = ChatUiSupport.collectInScope(new FeedCollector(null, collector, this), continuation);
        // A suspended result is passed back as is; any other result means collection finished, so
        // Unit is returned.
        return o != SuspendMarker.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : o;
    }

    public abstract Object collectTo(ProducerChannel sendChannel, Continuation2 continuation);

    public abstract ChannelFlowBase copyWith(ExecutionContext coroutineContext, int i, OverflowPolicy bufferOverflow);

    public String getDebugName() {
        return null;
    }

    public EventChannel getChannelOverride() {
        return null;
    }

    @Override
    public final EventChannel fuse(ExecutionContext additionalContext, int i, OverflowPolicy onBufferOverflow) {
        // The extra context is combined with this flow's own context through plus.
        ExecutionContext plus = additionalContext.plus(this.context);
        int i3 = this.capacity;
        OverflowPolicy bufferOverflow2 = this.onBufferOverflow;
        // Only a SUSPEND request merges capacities; any other policy replaces both the capacity
        // and the policy with the requested ones.
        if (onBufferOverflow == OverflowPolicy.SUSPEND) {
            // -3 and -2 are special capacities; other capacities add up, capped at Integer.MAX_VALUE
            if (i3 != -3) {
                // For example, own capacity 16 with a requested 64 gives 80, and a requested -3 or
                // -2 takes the own 16; an own capacity of -3 or -2 keeps the requested value.
                if (i == -3) {
                    i = i3;
                } else if (i3 != -2) {
                    if (i == -2) {
                        i = i3;
                    } else {
                        i += i3;
                        if (i < 0) {
                            i = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            // The merged result keeps this flow's own overflow policy.
            onBufferOverflow = bufferOverflow2;
        }
        // Returns the same instance when context, capacity and policy all match, so no copy is
        // made.
        return (SharedUtils.areEqual(plus, this.context) && i == i3 && onBufferOverflow == bufferOverflow2) ? this : copyWith(plus, i, onBufferOverflow);
    }

    public CoroutineJob produceImpl(TaskScope coroutineScope) {
        int i = this.capacity;
        if (i == -3) {
            i = -2;
        }
        ProduceFunction function = new ProduceFunction(this, null);
        BufferChannel channel = ChannelFactory.createChannel(i, this.onBufferOverflow, 4);
        ExecutionContext ctx = ContextUtils.newContext(coroutineScope, this.context);
        ProducerTask producer = new ProducerTask(ctx, channel);
        producer.start(3, producer, function);
        return producer;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String debugName = getDebugName();
        if (debugName != null) {
            arrayList.add(debugName);
        }
        if (this.context != EmptyContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != OverflowPolicy.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        // For a flow with only capacity 64 set, this gives the simple class name followed by
        // [capacity=64].
        return StringUtils2.appendStringChar(new StringBuilder().append(getClass().getSimpleName()).append('['), CollectionHelpers.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
