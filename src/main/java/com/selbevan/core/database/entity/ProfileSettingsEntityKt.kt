/*
 * Converts a settings DTO into its entity, copying flags directly and converting notifications and
 * search preferences through their own toEntity functions.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileSettingsDTO

fun ProfileSettingsDTO.toEntity() = ProfileSettingsEntity(
    hideAge = this.hideAge,
    hideDistance = this.hideDistance,
    notifications = this.notifications.toEntity(),
    privateMode = this.privateMode,
    privateDataConsent = this.privateDataConsent,
    searchPreferences = this.searchPreferences.toEntity()
)
