/*
 * Converts Firebase message responses into view Message objects, one at a time for lists, through
 * the factory's message function.
 */
package com.selvevan.zoe.extensions

import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import com.selvevan.zoe.model.entity.view.Message

inline fun FirebaseMessageResponse.toMessage(): Message = com.selvevan.zoe.model.entity.factory.message(this)

inline fun List<FirebaseMessageResponse>.toMessages(): List<Message> =
    map { it.toMessage() }
