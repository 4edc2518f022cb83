/*
 * Turns a produced channel of store events into updates of the model's state, as a resumable state
 * machine. Label 0 starts StoreEventSource through ChannelBuilders.produce on the scope given to
 * create, takes an iterator and asks hasNext. Label 1 resumes with the hasNext answer. The
 * channel, iterator and model are saved in fields before each suspension, so the next resumption
 * can pick them up. Failures inside the consuming loop and normal completion both pass the channel
 * to ChannelSupport.cancelConsumed, with the error or null as cause.
 */
package unnamed

/**
 * Consumes the store events produced for [store] and mirrors loading, success and
 * error into its state.
 */
class StoreEventCollector(val store: StoreScreenModel, continuation: Continuation2) :
    SuspendBlock(2, continuation), Invokable2 {
    var channel: EventReceiver? = null
    var iterator: EventIterator? = null
    /**
     * 0 before the start and 1 while waiting on hasNext. Any other value throws.
     */
    var label: Int = 0
    /**
     * Holds the scope from create until label 0 reads it, and holds the model across later
     * suspensions.
     */
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation2) as StoreEventCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val channel: EventReceiver
        val model: StoreScreenModel
        var iterator: EventIterator
        var hasNext: Any?
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                model = this.store
                val producer = ChannelBuilders.produce(receiver as TaskScope, StoreEventSource(model, null))
                channel = producer
                // From here on, a failure cancels the channel with its cause before the failure is
                // rethrown.
                try {
                    iterator = producer.iterator()
                    receiver = model
                    this.channel = channel
                    this.iterator = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                } catch (th: Throwable) {
                    ChannelSupport.cancelConsumed(channel, th)
                    throw th
                }
            }
            1 -> {
                iterator = this.iterator!!
                channel = this.channel!!
                model = receiver as StoreScreenModel
                try {
                    Coroutines.throwOnFailure(result)
                    // result is the Boolean answer from the suspended hasNext call.
                    hasNext = result
                } catch (th: Throwable) {
                    ChannelSupport.cancelConsumed(channel, th)
                    throw th
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // Each element is tested against all three types in turn. LoadingState passes true and
            // then false for copy's two flag arguments, PurchaseSuccess passes false and then
            // true, and CardsError passes false, the error and false.
            while (hasNext as Boolean) {
                val cardsState = iterator.next() as CardsState
                if (cardsState is LoadingState) {
                    val state = model.state
                    while (true) {
                        val value = state.getValue()
                        // If another writer changes state between the read and the write,
                        // compareAndSet fails and the copy is rebuilt from the new value.
                        if (state.compareAndSet(value, StoreState.copy(value as StoreState, null, null, true, null, false, null, 59))) {
                            break
                        }
                    }
                }
                if (cardsState is PurchaseSuccess) {
                    val state = model.state
                    while (true) {
                        val value = state.getValue()
                        if (state.compareAndSet(value, StoreState.copy(value as StoreState, null, null, false, null, true, null, 43))) {
                            break
                        }
                    }
                }
                if (cardsState is CardsError) {
                    val error = cardsState.error
                    val state = model.state
                    while (true) {
                        val value = state.getValue()
                        if (state.compareAndSet(value, StoreState.copy(value as StoreState, null, null, false, error, false, null, 51))) {
                            break
                        }
                    }
                }
                receiver = model
                this.channel = channel
                this.iterator = iterator
                label = 1
                // The fields are refreshed before asking again, because a suspension here resumes
                // in branch 1.
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (th: Throwable) {
            // An error thrown while handling elements or asking hasNext cancels the channel with
            // that cause before it propagates.
            ChannelSupport.cancelConsumed(channel, th)
            throw th
        }
        // All events were consumed: release the channel
        ChannelSupport.cancelConsumed(channel, null)
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        // A fresh collector per invocation keeps the scope in receiver for label 0 to read.
        val collector = StoreEventCollector(this.store, completion)
        collector.receiver = value
        return collector
    }
}
