/*
 * Turns a subscriber count into sharing commands. A positive count gives START; otherwise, after
 * stopDelay, it optionally emits STOP and waits resetDelay, then emits
 * STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

suspend fun FlowSubscriptionTimer(collector: FlowCollector<SharingCommand>, subscriptionCount: Int,
        config: SharingTimeouts) {
    if (subscriptionCount > 0) {
        collector.emit(SharingCommand.START)
        return
    }
    ChatUiSupport.delay(config.stopDelay)
    if (config.resetDelay > 0L) {
        collector.emit(SharingCommand.STOP)
        ChatUiSupport.delay(config.resetDelay)
    }
    collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
