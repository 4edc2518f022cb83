/*
 * Grants the requester's user access through the subscription repository, sending an AccessRequest
 * that carries whether the notification should be hidden.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.AccessRequest

internal class GrantAccessCoroutine(
    private val repository: PrivatePhotosAccessManager,
    private val requester: PrivatePhotosAccessItemView,
    private val hideNotification: Boolean
) {
    suspend fun run() {
        repository.subscriptionRepository.grantAccess(
            requester.userId,
            AccessRequest(hideNotification)
        )
    }
}
