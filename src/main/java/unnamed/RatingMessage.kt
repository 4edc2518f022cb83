/*
 * Message2 entry holding a rating's sender, send date and an optional, reassignable key.
 */
package unnamed

import java.util.Date

data class RatingMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long
) : Message2
