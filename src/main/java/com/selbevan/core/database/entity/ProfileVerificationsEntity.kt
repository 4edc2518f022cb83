/*
 * Room entity for photo and korea verification values and a reject reason, each null by default.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class ProfileVerificationsEntity(
    val photo: String? = null,
    val korea: String? = null,
    val rejectReason: String? = null
)
