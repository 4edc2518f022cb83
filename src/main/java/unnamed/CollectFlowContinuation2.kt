/*
 * Consumes a channel that ContextSwitcher.produce builds in the given scope from SetFlagSuspend.
 * For each ErrorResult event, it launches a DelayedStateUpdateCoroutine in the view model's scope.
 * Label 0 builds the channel and makes the first hasNext call, and label 1 resumes after a
 * suspended hasNext. Locals do not survive a suspension, so the view model, handler, channel and
 * iterator are stored in fields before each hasNext. Every exit cancels the channel: with the
 * error on failure, or with null once hasNext reports no more events.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CollectFlowContinuation2(
    private val flagSource: LogoutViewModel,
    private val filter: FlagFilter,
    private val flag: Boolean?,
    private val collector: FlagCollector?,
    completion: Continuation2?
) : SuspendArgLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {

    private var savedHandler: FlagCollector? = null
    private lateinit var savedChannel: EventChannel
    private lateinit var savedIterator: EventIterator
    private var label: Int = 0
    /**
     * Holds the CoroutineScope that create stored until the first run; after that it holds the
     * LogoutViewModel between suspensions.
     */
    private var state: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation2): Any? {
        return (create(p1, p2) as CollectFlowContinuation2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val continuation = CollectFlowContinuation2(flagSource, filter, flag, collector, completion)
        // Keeps the scope so that label 0 can start the producer in it.
        continuation.state = value
        return continuation
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val viewModel: LogoutViewModel
        val handler: FlagCollector?
        val channel: EventChannel
        val iterator: EventIterator
        var hasNext: Any? = null

        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                val flow = ContextSwitcher.produce(
                    state as CoroutineScope,
                    SetFlagSuspend(flagSource, filter, flag, null)
                )
                viewModel = flagSource
                // If iterator() throws, the channel is cancelled with that error before
                // rethrowing, so it is not left open.
                iterator = try {
                    flow.iterator()
                } catch (error: Throwable) {
                    ChannelSupport.cancelConsumed(flow, error)
                    throw error
                }
                handler = collector
                channel = flow
                try {
                    // These fields are what branch 1 reads back when hasNext resumes this
                    // continuation.
                    state = viewModel
                    savedHandler = handler
                    savedChannel = channel
                    savedIterator = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (error: Throwable) {
                    ChannelSupport.cancelConsumed(channel, error)
                    throw error
                }
            }
            1 -> {
                iterator = savedIterator
                channel = savedChannel
                handler = savedHandler
                viewModel = state as LogoutViewModel
                try {
                    Coroutines.throwOnFailure(p0)
                } catch (error: Throwable) {
                    ChannelSupport.cancelConsumed(channel, error)
                    throw error
                }
                // After a suspended hasNext, p0 carries its Boolean answer.
                hasNext = p0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The channel is cancelled with the failure, or without one once fully consumed
        try {
            while (hasNext as Boolean) {
                // Each event is cast to ProgressEvent. A failed cast lands in the catch below and
                // cancels the channel.
                val event = iterator.next() as ProgressEvent

                if (event is ErrorResult) {
                    // The launch is not awaited, so the loop goes on to the next event at once.
                    // For example, two ErrorResult events in a row start two independent
                    // coroutines.
                    Coroutines.launch(
                        ScopeExtensions.scopeOf(viewModel),
                        null,
                        0,
                        DelayedStateUpdateCoroutine(viewModel, handler, null),
                        3
                    )
                }

                state = viewModel
                savedHandler = handler
                savedChannel = channel
                savedIterator = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (error: Throwable) {
            ChannelSupport.cancelConsumed(channel, error)
            throw error
        }
        // Normal end: hasNext returned false, so the channel is cancelled without a cause.
        ChannelSupport.cancelConsumed(channel, null)
        return Unit
    }
}
