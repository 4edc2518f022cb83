package unnamed

/**
 * Video message notification that delegates to the wrapped chat message notification.
 */
data class VideoMessageNotification(
    val chatMessageNotification: ChatMessageNotification,
) : ChatMessageNotification by chatMessageNotification
