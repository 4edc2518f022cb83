/*
 * A chat message carrying a sticker; its key may be assigned after creation.
 */
package unnamed

import java.util.Date

data class StickerMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val stickerType: StickerType
) : Message2
