/*
 * Wraps a Message2 with the other user's details and a sent-date visibility flag, as one list
 * item.
 */
package unnamed

/**
 * View model for a single chat message.
 */
data class ChatMessageView(
    val showSentDate: MutableLiveState = ChatUiSupport.liveDataOf(false),
    val otherUserId: Long,
    val otherUserName: String,
    val otherUserPhotoUrl: String?,
    val message: Message2
) : ListItem {
    /**
     * Items match on message key alone, ignoring every other field.
     */
    override fun isItemTheSame(item: ListItem): Boolean {
        return item is ChatMessageView && message.key == item.message.key
    }
}
