/*
 * Runs a MetadataUploadProducer for the uploader and source in the given scope and logs error
 * results through the uploader's billingClient.
 */
package unnamed

import kotlinx.coroutines.channels.consumeEach

class MetadataUploadObserver(
    private val uploader: AppUpdateViewModel,
    private val source: String
) {
    /**
     * consumeEach cancels the produced channel once the loop ends or throws, and results that are
     * not errors are skipped.
     */
    suspend fun observe(scope: CoroutineScope2) {
        // Consumes the upload results and logs every failed one.
        ContextSwitcher.produce(scope, MetadataUploadProducer(uploader, source, null)).consumeEach { event ->
            if (event is ZoeErrorResult) {
                uploader.billingClient.log("[Metadata] Upload failed: ${event.error}.", null)
            }
        }
    }
}
