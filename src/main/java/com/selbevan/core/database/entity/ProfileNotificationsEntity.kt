/*
 * A Room entity that holds a profile's message-preview and sound notification flags.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileNotificationsEntity(
    val messagePreview: Boolean,
    val sound: Boolean,
)
