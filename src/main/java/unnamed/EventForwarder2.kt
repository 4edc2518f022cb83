package unnamed

import kotlinx.coroutines.channels.consumeEach

class EventForwarder2(
    val source: EventViewModel,
    val flags: Int,
) : suspend (jf1) -> Unit {

    override suspend fun invoke(scope: jf1) {
        val flow = sg1.U(scope, SuspendCallCoroutine(source, flags, null));
        // Publishes an event for every result received; the channel is cancelled once consumption ends
        flow.consumeEach { item ->
            if (item is PurchaseSuccess) {
                // The cast throws if a success carries anything other than Unit, which ends
                // consumption and cancels the channel.
                val unit = item.value as Unit;
                source.events.publish(OperationSucceeded);
            }
            // The checks are independent, so an item that is neither type is skipped.
            if (item is ErrorResult) {
                val error = item.error;
                source.events.publish(OperationFailed(error));
            }
        }
    }

}
