/*
 * Holds one boosts timeout as text, defaulting to an empty string.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class BoostsStatsEntity(
    val boostsTimeout: String = "",
)
