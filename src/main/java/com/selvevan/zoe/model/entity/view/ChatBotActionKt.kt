/*
 * Turns a database chatbot action into its view model and works out its status from the answer key
 * the user picked.
 */
@file:JvmName("ChatBotActionKt")

package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.entity.firebase.FirebaseChatBotAction

fun FirebaseChatBotAction.toModel(chatBotSelectedActionKey: String?): ChatBotAction? {
    // If the key or the text is missing, the whole action is dropped by returning null.
    val key = this.key ?: return null
    val text = this.text ?: return null
    val appAction = AppAction.get(this.action)
    val status = getStatus(chatBotSelectedActionKey = chatBotSelectedActionKey)
    return ChatBotAction(key, text, appAction, status)
}

/**
 * With no pick yet, every option is New. If "a" is picked, option "a" becomes Selected and option
 * "b" becomes NotSelected.
 */
private fun FirebaseChatBotAction.getStatus(chatBotSelectedActionKey: String?): ChatBotActionStatus {
    if (chatBotSelectedActionKey == null) return ChatBotActionStatus.New
    if (chatBotSelectedActionKey == key) return ChatBotActionStatus.Selected
    return ChatBotActionStatus.NotSelected
}
