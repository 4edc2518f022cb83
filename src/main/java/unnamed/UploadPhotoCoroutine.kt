/*
 * Consumes upload events for a bitmap. A success value is taken as the uploaded photo's URL and
 * sent as a chat message through the worker, an error goes to the worker's failure handler, and
 * other events are ignored.
 */
package unnamed

import android.graphics.Bitmap
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

suspend fun CoroutineScope.uploadPhoto(worker: ChatUploadPhotoWorker, photoPath: Bitmap) {
    produce(block = UploadPhotoProducer(worker, photoPath, null)).consumeEach { nextEvent ->
        when (nextEvent) {
            is PurchaseSuccess -> {
                val photoUrl = nextEvent.value as String
                ChatUploadPhotoWorker.sendPhotoMessage(worker, photoUrl)
            }
            is ZoeErrorResult -> {
                worker.handleUploadFailure(nextEvent.error)
            }
            else -> {
            }
        }
    }
}
