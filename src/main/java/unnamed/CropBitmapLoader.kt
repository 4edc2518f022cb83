/*
 * Runs loadCropBitmap as a producer in the given scope and handles each result on the consuming
 * side, suspending until the channel closes. Every result goes to loadingProgressLive first. A
 * success clears the wait message and then either shows the bitmap or logs the failure. An error
 * clears the wait message and publishes an UploadPhotoError.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import strv.ktools.logE

/**
 * Shows the loaded bitmap for cropping, or reports why it could not be set up.
 */
suspend fun CropViewModel.setupCropBitmap(scope: CoroutineScope) = scope.produce { loadCropBitmap(this) }.consumeEach {
    loadingProgressLive.value = it
    if (it is PurchaseSuccess) {
        // Because the cast is nullable, a null value reaches the log branch below instead of
        // throwing.
        val bitmap = it.value as Bitmap?
        waitMessageLive.postValue(false)
        if (bitmap != null) {
            cropBitmap.value = bitmap
        } else {
            logger.error("Bitmap setup for cropping failed.", null)
        }
    }
    if (it is ZoeErrorResult) {
        logE("setup bitmap failed: ${it.error}")
        waitMessageLive.postValue(false)
        uploadErrorMessage.publish(UploadPhotoError(it.error))
    }
}
