/*
 * Reads the messaging instance from the service's lazy value and passes it to
 * SharedExtensions.refreshToken.
 */
package unnamed

import com.selvevan.zoe.business.firebase.notification.NotificationsService

class FcmTokenRefresher(private val service: NotificationsService) {
    suspend fun run() {
        val firebaseMessaging = service.unusedLazy2.value
        SharedExtensions.refreshToken(firebaseMessaging)
    }
}
