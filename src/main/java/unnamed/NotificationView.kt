/*
 * Immutable data for one notification, in which only the ticker text is optional.
 */
package unnamed

data class NotificationView(
    val channel: String,
    val title: String,
    val subtitle: String,
    val icon: Int,
    val messageTicker: String? = null,
    val date: Long,
    val playSounds: Boolean
)
