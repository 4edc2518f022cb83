/*
 * Message data for a private photo request; its state starts as WAITING unless another value is
 * given.
 */
package unnamed

import java.util.Date

data class PrivatePhotoRequestMessage(

    override var key: String? = null,

    override val sentDate: Date,

    override val senderId: Long,

    val requestState: VerificationStatus = VerificationStatus.WAITING
) : Message2
