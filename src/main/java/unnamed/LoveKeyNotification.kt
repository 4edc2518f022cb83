package unnamed

/**
 * A notification carrying a love key; the common notification fields come from [zoeNotification].
 */
data class LoveKeyNotification(
        val zoeNotification: ZoeNotification,
        val loveKey: String,
        val senderId: Int,
        val displayName: String,
        val thumbnail: String
): ZoeNotification by zoeNotification
