/*
 * Mirrors a chatbot action node. Every field may be absent, so the conversion in ChatBotActionKt
 * later drops entries that lack a key or text.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

data class FirebaseChatBotAction(
    @get:PropertyName("app_action")
    @set:PropertyName("app_action")
    var action: String? = null,

    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null,

    @get:PropertyName("text")
    @set:PropertyName("text")
    var text: String? = null,
)
