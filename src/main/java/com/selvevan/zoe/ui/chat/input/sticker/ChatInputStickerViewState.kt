/*
 * Sticker picker state for a chat with another user.
 */
package com.selvevan.zoe.ui.chat.input.sticker

import com.selbevan.common.network.CosmicApiError
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum

/**
 * Only otherUserId must be passed; items defaults to every sticker type, in enum order.
 */
data class ChatInputStickerViewState(
    val items: List<StickerMessageTypeEnum> = StickerMessageTypeEnum.values().toList(),
    val otherUserId: Long,
    val isLoading: Boolean = false,
    val error: CosmicApiError? = null,
)
