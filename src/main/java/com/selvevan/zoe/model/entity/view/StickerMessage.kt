/*
 * A Message carrying a sticker type; key defaults to null and is mutable, so it can be set later.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.StickerMessageTypeEnum
import java.util.Date

data class StickerMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val stickerType: StickerMessageTypeEnum
) : Message
