/*
 * Stores search filter settings: age bounds, distance, verification and travel location are
 * required, while each multi-choice filter list defaults to empty.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileSearchPreferencesEntity(
    val maxAge: Int,
    val minAge: Int,
    val distance: Int,
    val verifiedProfiles: Boolean,
    val travelLocation: TravelLocationEntity,
    val lookingFor: List<String> = emptyList(),
    val sexuality: List<String> = emptyList(),
    val gender: List<String> = emptyList(),
    val smoking: List<String> = emptyList(),
    val zodiacSign: List<String> = emptyList(),
)
