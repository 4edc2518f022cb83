/*
 * Sends one preview request carrying the enabled flag through the store's scheduler each time send
 * is called.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest

internal class NotificationPreviewSender(
    private val store: PreferencesViewModel,
    private val enabled: Boolean
) {

    suspend fun send() {
        store.scheduler.sendPreviewRequest(
            NotificationPreviewRequest(
                value = enabled
            )
        )
    }
}
