/*
 * Models relation changes: a bare power message signal, or a match carrying the other user's
 * details.
 */
package com.selbevan.core.data

import com.selbevan.core.model.UserId

sealed interface RelationChangeEvent {

    object PowerMessage : RelationChangeEvent

    data class Match(
        val userId: UserId,
        val userName: String,
        val userPhoto: String?,
        val userBlurHash: String?,
    ) : RelationChangeEvent
}
