/*
 * Copies the notification flags from the API DTO into the Room entity.
 */
@file:JvmName("ProfileNotificationsEntityKt")

package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileNotificationsDTO

/**
 * Both booleans are copied across unchanged, by name.
 */
fun ProfileNotificationsDTO.toEntity(): ProfileNotificationsEntity = ProfileNotificationsEntity(
    messagePreview = messagePreview,
    sound = sound,
)
