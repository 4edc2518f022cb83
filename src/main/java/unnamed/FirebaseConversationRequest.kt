/*
 * Mutable conversation request model whose defaults let it be built empty.
 */
package unnamed

/**
 * The JsonName annotations on getter and setter map other_user, last_message and receipt_date to
 * these camel-case properties.
 */
data class FirebaseConversationRequest(
    var unread: Boolean = false,
    @get:JsonName("other_user")
    @set:JsonName("other_user")
    var otherUser: FirebaseUser = FirebaseUser(),
    @get:JsonName("last_message")
    @set:JsonName("last_message")
    var lastMessage: FirebaseMessageResponse? = null,
    var receipt: String = "",
    var unreadReceipt: String? = null,
    @get:JsonName("receipt_date")
    @set:JsonName("receipt_date")
    var receiptDate: Map<String, String>? = null
) : BaseMessageRequest()
