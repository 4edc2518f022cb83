/*
 * Describes one queued entry sent from a sender id to a receiver id.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

/**
 * Without a value, type reads "message" and the nested request stays null.
 */
data class FirebaseMessageQueue(
        @get:PropertyName("receiver_id") @set:PropertyName("receiver_id") var receiverId: Long? = null,
        @get:PropertyName("sender_id") @set:PropertyName("sender_id") var senderId: Long? = null,
        var sig:          String? = null,
        var type:     String =  "message",
        var message:  FirebaseMessageRequest? = null
)
