/*
 * Connects the client and forwards each emitted event to the listener until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

private suspend fun connectAndCollect(
    client: Flow<*>,
    listener: ZoeEventListener
) {
    client.connect()
            .collect(listener::onZoeEvent)
}
