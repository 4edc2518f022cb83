/*
 * Channel flow that merges several source channels. collectTo launches one forwarding task per
 * source into a single shared sender inside the collector's scope. produceImpl starts a producer
 * coroutine over a fresh channel. copyWith keeps the same sources and changes only the context and
 * buffer settings.
 */
package unnamed;

public final class FlowMergeProducer extends ChannelFlow {
    public final Iterable sources;

    public FlowMergeProducer(Iterable sources, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.sources = sources;
    }

    @Override
    public final Object collectTo(ChannelCollector scope, Continuation continuation) {
        SenderWrapper collector = new SenderWrapper(scope);

        // Each source gets its own launched task, so sources are forwarded concurrently. This
        // method returns once all tasks are launched, and an empty iterable launches nothing.
        for (EventChannel sourceFlow : (Iterable<EventChannel>) sources) {
            Coroutines.launch(scope, null, 0,
                    new ForwardTask(sourceFlow, collector, null), 3);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineJob produceImpl(CoroutineScope2 scope) {
        ProduceLambda block = new ProduceLambda(this, null);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // The channel uses this flow's capacity, but its overflow is fixed to SUSPEND here rather
        // than taken from the stored setting.
        Channel channel = Factories.channel(capacity, overflow, 4);
        CoroutineContext context = Coroutines.newContext(scope, this.context);
        PurchaseFlowResult producer = new PurchaseFlowResult(context, channel);
        // The producer is both the coroutine being started and the receiver handed to the block,
        // which then runs against its channel.
        producer.start(1, producer, block);
        return producer;
    }

    @Override
    public final ChannelFlow copyWith(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FlowMergeProducer(sources, context, capacity, onBufferOverflow);
    }
}
