/*
 * Pairs the service's android id with the given token and saves the pair through the service's key
 * repository, returning that call's result.
 */
package unnamed

import com.selvevan.zoe.business.firebase.notification.NotificationsService
import com.selvevan.zoe.model.entity.api.auth.NotificationToken

public class NotificationTokenSender(private val service: NotificationsService, private val token: String) {

    public suspend fun send(): Any? {
        val repository = service.keyRepository
        val notificationToken = NotificationToken(service.androidId, token)
        return repository.saveNotificationToken(notificationToken)
    }
}
