/*
 * Launches a producer channel and reads it until it ends, publishing an event for each purchase
 * success and ignoring purchase errors.
 */
package unnamed

internal suspend fun WorkScope.StreamEventCollector(
    isLive: Boolean,
    freezeViewModel: FreezeViewModel,
    tag: String,
) {
    val channel = ContextSwitcher.launchProducer(this, RegisterNotificationTokenCoroutine(isLive, freezeViewModel, tag, null))
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNextItem()) {
            val event = iterator.nextItem()
            when (event) {
                is PurchaseSuccess -> freezeViewModel.events.publish(PublishEvent(isLive))
                is PurchaseError -> Unit
            }
        }
    } catch (e: Throwable) {
        // Recording the failure lets the finally block cancel the channel with that same cause.
        cause = e
        throw e
    } finally {
        // This runs after both a normal end and a failure, so the channel is cancelled either way.
        ChannelSupport.cancelConsumed(channel, cause)
    }
}
