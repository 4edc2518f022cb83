/*
 * A Room entity that holds a profile's country and state, and either of them may be null.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileLocationEntity(
    val country: String?,
    val state: String?,
)
