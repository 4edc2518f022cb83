/*
 * Runs the hub's event loading as a result stream and republishes each result on the event bus,
 * successes as Loaded and errors as Failed carrying the error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

public suspend fun CoroutineScope.forwardEvents(eventHub: EventHub) {
  val eventSource = produceResults { eventHub.loadEvents() }

  eventSource.consumeEach { event ->
    (event as? PurchaseSuccess<*>)?.let {
      eventHub.eventBus.publish(Loaded)
    }
    (event as? ErrorResult)?.let {
      eventHub.eventBus.publish(Failed(it.error))
    }
  }
}
