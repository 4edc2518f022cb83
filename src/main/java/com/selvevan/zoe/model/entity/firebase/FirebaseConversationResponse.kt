/*
 * Has the same conversation fields as the request type, except that receipt_date is a nullable
 * Long instead of a string map. Every parameter has a default, so there is a no-argument
 * constructor for the Firebase mapper.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
data class FirebaseConversationResponse(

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
    var receiptDate: Long? = null

) : FirebaseEntity()
