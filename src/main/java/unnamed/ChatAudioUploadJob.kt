/*
 * Drains the channel produced from the upload lambda and forwards each status to the worker,
 * either as a sent audio message or as a reported failure.
 */
package unnamed

import com.selvevan.zoe.business.worker.ChatUploadAudioWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes each audio upload result on to the worker.
 */
private suspend fun uploadChatAudio(scope: CoroutineScope, worker: ChatUploadAudioWorker) {
    ContextSwitcher.produce(scope, ChatAudioUploadLambda(worker)).consumeEach { element ->
        val uploadStatus = element as UploadStatus
        // Both checks run independently, so a status that matches neither type is ignored.
        if (uploadStatus is PurchaseSuccess) {
            worker.sendAudioMessage(uploadStatus.url as String)
        }
        if (uploadStatus is ZoeErrorResult) {
            worker.handleUploadFailure(uploadStatus.error)
        }
    }
}
