/*
 * Defines the Room table my_profile, which holds one row per profile id. Eight groups are
 * embedded, so Room flattens their fields into columns of this same row instead of separate
 * tables. Because of that, column names must not repeat across the groups.
 */
package com.selbevan.core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_profile")
data class MyProfileEntity(
    @PrimaryKey
    val id: Long,

    // Personal data
    @Embedded val personal: ProfilePersonalEntity,

    // Photos
    @Embedded val photos: ProfilePhotosEntity,

    // Social
    @Embedded val social: ProfileSocialEntity,

    // Verification data
    @Embedded val verifications: ProfileVerificationsEntity,

    // Settings
    @Embedded val settings: ProfileSettingsEntity,

    // Power messages
    @Embedded val powerMessageStats: PowerMessageStatsEntity,

    @Embedded val location: ProfileLocationEntity,

    // Boosts
    @Embedded val boosts: BoostsStatsEntity,
)
