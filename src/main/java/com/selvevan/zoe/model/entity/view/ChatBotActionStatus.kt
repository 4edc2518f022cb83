/*
 * Says whether an option is still waiting for a choice, was chosen, or was passed over.
 */
package com.selvevan.zoe.model.entity.view

enum class ChatBotActionStatus {
    New,
    Selected,
    NotSelected,
}
