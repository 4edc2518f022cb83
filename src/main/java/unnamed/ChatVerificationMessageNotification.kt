/*
 * Wraps an existing chat message notification together with a verification status, and forwards
 * every notification getter unchanged to the wrapped instance.
 */
package unnamed

/**
 * Being a data class, its equality, hashCode and copy cover both the wrapped notification and the
 * status.
 */
data class ChatVerificationMessageNotification(
    val chatMessageNotification: ChatMessageNotification,
    val status: VerificationStatus
) : ChatMessageNotification {
    override fun getAdmin() = chatMessageNotification.getAdmin()

    override fun getDisplayName() = chatMessageNotification.getDisplayName()

    override fun getPreview() = chatMessageNotification.getPreview()

    override fun getSenderId() = chatMessageNotification.getSenderId()

    override fun getSentDate() = chatMessageNotification.getSentDate()

    override fun getSound() = chatMessageNotification.getSound()

    override fun getThumbnail() = chatMessageNotification.getThumbnail()

    override fun getType() = chatMessageNotification.getType()
}
