/*
 * Collects the progress of saving notification schedule settings. Each event is posted to the view
 * model's progress data, and each error result is also published as an ApiError event.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest

suspend fun notificationScheduleSuspend(scope: CoroutineScope2, viewModel: PreferencesViewModel, request: NotificationScheduleSettingsRequest) {
    val flowHandle = ContextSwitcher.produce(scope, NotificationScheduleBlock(viewModel, request))
    var cause: Throwable? = null
    try {
        val iterator = flowHandle.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as ProgressEvent
            // This is posted before the error check, so observers also get the error result as
            // progress.
            viewModel.progress.postValue(event)
            if (event is ZoeErrorResult) {
                val error = event.error
                viewModel.events.publish(ApiError(error))
            }
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Runs on both success and failure.
        ChannelUtils.cancelConsumed(flowHandle, cause)
    }
}
