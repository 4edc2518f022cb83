/*
 * Room entity for a profile's privacy flags, notification settings and search preferences, the
 * last two held as nested entities.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileSettingsEntity(
    val hideAge: Boolean,
    val hideDistance: Boolean,
    val notifications: ProfileNotificationsEntity,
    val privateMode: Boolean,
    val privateDataConsent: Boolean,
    val searchPreferences: ProfileSearchPreferencesEntity
)
