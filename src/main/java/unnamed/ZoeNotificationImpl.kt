/*
 * Immutable notification record holding its type, sound flag and sent date.
 */
package unnamed

data class ZoeNotificationImpl(
    override val type: NotificationType,
    override val sound: Boolean,
    override val sentDate: Long
) : NotificationBase
