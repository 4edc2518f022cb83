/*
 * View-side chatbot option whose key and text are always non-null.
 */
package com.selvevan.zoe.model.entity.view

data class ChatBotAction(
    val key: String,
    val text: String,
    val appAction: AppAction,
    val status: ChatBotActionStatus
)
