/*
 * Extends Message with chatbot data: the offered actions, the chosen answer key, the message type
 * and whether typing is allowed.
 */
package com.selvevan.zoe.model.entity.view

interface ChatBotMessage : Message {
    val chatBotKey: String
    val chatBotPromo: Boolean
    val chatBotFlowId: Long
    val chatBotSelectedAnswerKey: String?
    val chatBotActions: List<ChatBotAction>
    val text: String
    val chatBotType: ChatBotMessageType
    val textInputEnabled: Boolean
}
