/*
 * Runs face detection in the given scope and reacts to each event it produces. A loaded event
 * fetches photos on success and publishes a divider otherwise. An error event is logged, and
 * photos are still fetched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

class FaceDetectionCollector internal constructor(
    private val owner: CreateConversationActivity
) {
    suspend fun collect(scope: CoroutineScope) =
        FaceDetection.produce(
            scope,
            FaceDetectionBlock(owner, scope, null),
        ).consume {
            for (event in this) {
                if (event is CardsLoaded) {
                    // A null success counts as failure, because only true fetches photos.
                    if (event.success == true) owner.fetchPhotos()
                    else owner.messages.publish(DividerFocusable)
                }
                if (event is CardsError) {
                    owner.log.error("Face detection failed with ${event.error}.", null)
                    owner.fetchPhotos()
                }
            }
        }
}
