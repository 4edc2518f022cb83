/*
 * Summary of one conversation for display; the online state starts false unless given.
 */
package unnamed

data class Conversation(
    val id: String,
    val unread: Boolean,
    val otherUser: User,
    val lastMessage: Message2,
    val receipt: String,
    val unreadReceipt: String?,
    val online: MutableLiveState = ChatUiSupport.liveDataOf(false)
)
