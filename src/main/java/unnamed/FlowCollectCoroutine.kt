/*
 * Reads the channel as a flow and passes each item to an EventCollector bound to the source and
 * this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun CoroutineScope.collectIntoSink(sourceFlow: EventSource, resultSink: ReceiveChannel<Any?>) {
    resultSink.receiveAsFlow().collect(EventCollector(sourceFlow, this))
}
