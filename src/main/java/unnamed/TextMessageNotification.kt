/*
 * Pairs text with a notification source that supplies all delegated behaviour.
 */
package unnamed

data class TextMessageNotification(
    val chatMessageNotification: NotificationSource,
    val text: String
) : NotificationSource by chatMessageNotification
