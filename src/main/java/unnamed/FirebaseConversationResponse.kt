/*
 * A mutable conversation record whose multi-word properties carry a96 with snake_case keys such as
 * other_user and receipt_date on getter and setter. Every parameter has a default, so it can be
 * built without arguments.
 */
package unnamed

data class FirebaseConversationResponse(
    var unread: Boolean = false,
    @get:a96("other_user")
    @set:a96("other_user")
    var otherUser: FirebaseUser = FirebaseUser(),
    @get:a96("last_message")
    @set:a96("last_message")
    var lastMessage: FirebaseMessageResponse? = null,
    var receipt: String = "",
    var unreadReceipt: String? = null,
    @get:a96("receipt_date")
    @set:a96("receipt_date")
    var receiptDate: Long? = null
) : BaseMessageRequest()
