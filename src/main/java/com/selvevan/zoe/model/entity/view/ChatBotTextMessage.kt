/*
 * Holds a plain-text chat bot message with only the ChatBotMessage fields; sentDate defaults to
 * the construction time, so two equal messages built at different milliseconds compare unequal
 * unless a date is passed.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class ChatBotTextMessage(
    override var key: String? = null,
    override val sentDate: Date = Date(),
    override val senderId: Long,
    override val text: String,
    override val chatBotType: ChatBotMessageType,
    override val chatBotKey: String,
    override val chatBotFlowId: Long,
    override val chatBotActions: List<ChatBotAction> = listOf(),
    override val chatBotSelectedAnswerKey: String? = null,
    override val chatBotPromo: Boolean = false,
    override val textInputEnabled: Boolean,
) : ChatBotMessage
