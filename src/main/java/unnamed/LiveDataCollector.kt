/*
 * Posts each result state from source.liveDataEvents to source.state. It also publishes an error
 * or success event for ErrorResult and PurchaseSuccess, and other states are only posted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

suspend fun CoroutineScope.collectLiveData(source: SourceHolder) {
    val events = source.events
    produce<ResultState> { source.liveDataEvents(this) }
        .consumeEach { event ->
            source.state.postValue(event)
            when (event) {
                is ErrorResult -> events.publish(ErrorEvent(event.error))
                is PurchaseSuccess -> events.publish(SuccessEvent)
            }
        }
}
