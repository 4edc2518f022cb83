/*
 * Maps a Firebase conversation node to mutable properties. PropertyName binds snake_case keys such
 * as other_user and last_message, and unknown fields are ignored. Here receipt_date is read as a
 * string map. Every parameter has a default, so there is a no-argument constructor for
 * deserialization.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
data class FirebaseConversationRequest(

    var unread: Boolean = false,

    var unseen: Boolean = false,

    var myLastReadMessageKey: String? = null,

    var otherLastReadMessageKey: String? = null,

    @get:PropertyName("other_user")
    @set:PropertyName("other_user")
    var otherUser: FirebaseUser = FirebaseUser(),

    @get:PropertyName("last_message")
    @set:PropertyName("last_message")
    var lastMessage: FirebaseMessageResponse? = null,

    var receipt: String = "",

    var unreadReceipt: String? = null,

    @get:PropertyName("receipt_date")
    @set:PropertyName("receipt_date")
    var receiptDate: Map<String, String>? = null

) : FirebaseEntity()
