/*
 * Freezes or unfreezes the session through owner.sessionStore, depending on freeze. Unfreezing
 * clears the frozen flag first, then waits for the messaging token, sends it paired with token,
 * fires navigation home and returns Unit. Freezing returns the fetched notification-token
 * response.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.FreezeRequest
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.model.entity.api.auth.NotificationTokenResponse

/**
 * Con [freeze] pide el token y congela; si no, descongela, envía el token de mensajería y vuelve al inicio.
 */
class RegisterNotificationTokenCoroutine(
    val freeze: Boolean,
    val owner: FreezeViewModel,
    val token: String,
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        if (!this.freeze) {
            owner.sessionStore.setFrozen(FreezeRequest(this.freeze))
            val store = owner.sessionStore
            val messagingToken = Coroutines.await(owner.messaging) as String
            store.sendNotificationToken(NotificationToken(this.token, messagingToken))
            owner._navigateHome.trigger()
            return Unit
        }
        // The fetch runs before setFrozen, so if the fetch throws, the frozen state is left
        // unchanged.
        val response: NotificationTokenResponse = owner.sessionStore.fetchNotificationToken(this.token)
        owner.sessionStore.setFrozen(FreezeRequest(this.freeze))
        return response
    }
}
