/*
 * Carries a row id together with a new power-message count and a new timeout.
 */
package com.selbevan.core.database.entity

class PowerMessagesStatsUpdate(
    val id: Long,
    val powerMessagesRemaining: Int,
    val powerMessagesTimeout: String,
)
