/*
 * Classifies chatbot messages by the key string stored with them. The key is internal, so only
 * this module can read it.
 */
package com.selvevan.zoe.model.entity.view

enum class ChatBotMessageType(
    internal val key: String
) {
    ChatBotMessage("chatbot_message"),
    UserResponse("user_response"),
    UserHelp("user_help"),
    StoreRating("store_rating"),
    None("none");

    companion object {
        /**
         * Lookup ignores case, and a null or unrecognized key falls back to None instead of
         * failing.
         */
        fun get(key: String?): ChatBotMessageType {
            if (key == null) return None
            return values().firstOrNull {
                it.key.equals(key, ignoreCase = true)
            } ?: None
        }
    }
}
