/*
 * Holds a chat bot message that carries at most one link; the data class equals and copy cover
 * every constructor value, link included.
 */
package com.selvevan.zoe.model.entity.view

import com.selbevan.core.model.MessageLink
import java.util.Date

/**
 * Callers must pass chatBotPromo, textInputEnabled and link explicitly, because none of them has a
 * default.
 */
data class ChatBotSingleLinkMessage(
    override var key: String? = null,
    override val sentDate: Date = Date(),
    override val senderId: Long,
    override val text: String,
    override val chatBotType: ChatBotMessageType,
    override val chatBotKey: String,
    override val chatBotFlowId: Long,
    override val chatBotActions: List<ChatBotAction> = listOf(),
    override val chatBotSelectedAnswerKey: String? = null,
    override val chatBotPromo: Boolean,
    override val textInputEnabled: Boolean,
    val link: MessageLink?,
) : ChatBotMessage
