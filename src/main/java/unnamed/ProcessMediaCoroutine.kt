/*
 * Consumes results from mediaFlow and publishes a localized message on
 * showProgressAndHideErrorsAction for each one. A loading event publishes a please-wait message,
 * and a success publishes the content-flagged message. An error is also posted to
 * loadingProgressLive before a snackbar message. Results of any other type publish nothing.
 */
package unnamed

import com.selvevan.zoe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

/**
 * Turns each media processing result into a progress, success or error message.
 */
suspend fun ProcessMediaViewModel.processMedia(scope: CoroutineScope) = scope.produce { mediaFlow(this) }.consumeEach {
    if (it is LoadingEvent) {
        showProgressAndHideErrorsAction.publish(PleaseWaitMessage((resources as ResourceProvider).strings.get(R.string.please_wait)))
    }
    if (it is PurchaseSuccess) {
        showProgressAndHideErrorsAction.publish(ContentFlaggedMessage((resources as ResourceProvider).strings.get(R.string.user_s_content_was_flagged)))
    }
    if (it is ZoeErrorResult) {
        loadingProgressLive.postValue(it)
        showProgressAndHideErrorsAction.publish(HideProgressAndShowSnackBar((resources as ResourceProvider).strings.get(R.string.error_message)))
    }
}
