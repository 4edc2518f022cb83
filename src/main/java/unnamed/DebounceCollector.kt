/*
 * Debounces values from an event channel. A producer feeds upstream values into a zero-capacity
 * channel, and the loop keeps the latest pending value in a holder shared with both select handler
 * blocks and the collector. For each pending value the selector gives a timeout in milliseconds,
 * and a select races that timeout against the next upstream value. A zero timeout emits at once,
 * and a DONE marker in the holder ends collection.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private object DebounceCollector {

    suspend fun debounceCollector(
        scope2: CoroutineScope2,
        collector: ValueCollector,
        timeoutSelector: Mapper,
        sourceFlow: EventChannel,
    ) {
        val values = Channels.channel(0, BufferOverflow.SUSPEND)
        val ctx = Coroutines.newContext(scope2, EmptyCoroutineContext)

        // Sends the upstream values into the channel
        val producer = PurchaseFlowResult(ctx, values)
        producer.start(1, producer, ProduceBlock(sourceFlow, null))
        val receiver: ValueReceiver = producer

        // The pending value: null means nothing is pending, FlowMarkers.NULL stands for an
        // upstream null, and FlowMarkers.DONE stops the loop.
        val lastValue = ScrollState()
        var timeoutMillis = 0L
        // Set after a zero-timeout emit so the next pass clears the emitted value and waits on
        // upstream alone, with no timeout clause.
        var skipSuspending = false
        while (true) {
            if (skipSuspending) {
                lastValue.value = null
            } else {
                var rawValue = lastValue.value
                if (rawValue === FlowMarkers.DONE) {
                    return
                }
                // Reset so that a pass with no pending value never reuses an earlier timeout.
                timeoutMillis = 0L
                if (rawValue != null) {
                    if (rawValue === FlowMarkers.NULL) {
                        rawValue = null
                    }
                    // The selector sees the unwrapped value, so a FlowMarkers.NULL entry reaches
                    // it as null; a result of 300, for example, makes the next select wait 300 ms
                    // for a newer value.
                    timeoutMillis = (timeoutSelector.invoke(rawValue) as Number).toLong()
                    if (timeoutMillis < 0L) {
                        throw IllegalArgumentException("Debounce timeout should not be negative")
                    } else if (timeoutMillis == 0L) {
                        // A zero timeout emits the value at once
                        var latestValue = lastValue.value
                        if (latestValue === FlowMarkers.NULL) {
                            latestValue = null
                        }
                        collector.emit(latestValue)
                        skipSuspending = true
                        continue
                    }
                }
            }
            // Waits for either the timeout to expire or the upstream to send a value
            val select = SelectBuilder(coroutineContext)
            // The timeout clause is registered only while a value is pending, so an empty holder
            // makes the select wait for upstream only.
            if (lastValue.value != null) {
                select.register(
                    SelectClause(
                        select,
                        TimeoutClause(timeoutMillis),
                        TimeoutRegistration.INSTANCE,
                        SelectFunctions.DEFAULT_PROCESS_RESULT,
                        SelectParams.NO_PARAM,
                        TimeoutEmitBlock(null, lastValue, collector),
                        null,
                    ),
                    false,
                )
            }
            val receiveClause = receiver.receiveCatchingClause()
            select.register(
                SelectClause(
                    select,
                    receiveClause.clauseObject,
                    receiveClause.registration,
                    receiveClause.resultProcessor,
                    null,
                    ReceiveBlock(null, lastValue, collector),
                    receiveClause.cancellationFactory,
                ),
                false,
            )
            // Takes the ready path when registration already left a clause in the select state;
            // otherwise it suspends until a clause fires.
            if (SelectBuilder.STATE.get(select) is SelectClause) {
                select.selectReady()
            } else {
                select.selectSuspending()
            }
            skipSuspending = false
        }
    }
}
