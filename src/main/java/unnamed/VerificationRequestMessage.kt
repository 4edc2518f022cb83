/*
 * A message with sender and receiver photo and gesture-photo URLs and a request state; only key is
 * mutable and it defaults to null.
 */
package unnamed

import java.util.Date

data class VerificationRequestMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val senderPhotoUrl: String?,
    val senderGesturePhotoUrl: String?,
    val receiverPhotoUrl: String?,
    val receiverGesturePhotoUrl: String?,
    val requestState: ContentModifier
) : Message2
