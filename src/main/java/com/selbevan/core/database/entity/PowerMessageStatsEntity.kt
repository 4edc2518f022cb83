/*
 * A Room entity that pairs the remaining power-message count with its timeout string.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class PowerMessageStatsEntity(
    val powerMessagesRemaining: Int,
    val powerMessagesTimeout: String,
)
