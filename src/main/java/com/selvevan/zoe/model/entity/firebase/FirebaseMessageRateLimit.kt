/*
 * Builds a database record that holds a conversation thread id and a time, which defaults to the
 * server timestamp placeholder that the database replaces with its own clock when it stores the
 * record.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName
import com.google.firebase.database.ServerValue

data class FirebaseMessageRateLimit(
    @get:PropertyName("conversation")
    @set:PropertyName("conversation")
    var conversationThreadId: String,

    @get:PropertyName("time")
    @set:PropertyName("time")
    var timeStamp: Map<String, String> = ServerValue.TIMESTAMP
)
