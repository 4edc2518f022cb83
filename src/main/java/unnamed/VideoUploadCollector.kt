/*
 * Drives one video upload for a worker and URI by reading upload states from UploadVideoSource
 * until the channel closes.
 */
package unnamed

import android.net.Uri
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class VideoUploadCollector(private val worker: ChatUploadVideoWorker, private val uri: Uri) {

    // Consumes the upload results: a success sends the video message, a failure is passed to the worker.
    suspend fun collect(coroutineScope: CoroutineScope) {
        val uploadedVideoStateChannel = UploadVideoSource(worker, uri).get(coroutineScope)
        // consumeEach cancels the channel once the loop finishes or throws.
        uploadedVideoStateChannel.consumeEach { uploadedVideoState ->
            if (uploadedVideoState is PurchaseSuccess) {
                // The success value is a pair whose two parts are passed to sendVideoMessage in
                // order.
                uploadedVideoState.value.run { ChatUploadVideoWorker.sendVideoMessage(worker, this.first, this.second) }
            }
            // States that are neither success nor error are ignored.
            if (uploadedVideoState is ZoeErrorResult) {
                worker.handleUploadFailure(uploadedVideoState.error)
            }
        }
    }
}
