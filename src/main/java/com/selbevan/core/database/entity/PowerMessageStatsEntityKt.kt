/*
 * Maps power-message stats from the API DTO to the Room entity, and from the entity to the domain
 * model, one field to one field.
 */
@file:JvmName("PowerMessageStatsEntityKt")

package com.selbevan.core.database.entity

import com.selbevan.api.profile.PowerMessageStatsDTO
import com.selbevan.core.model.profile.PowerMessageStats

/**
 * The values of remaining and timeout are copied unchanged, with no parsing.
 */
fun PowerMessageStatsDTO.toEntity(): PowerMessageStatsEntity = PowerMessageStatsEntity(
    powerMessagesRemaining = remaining,
    powerMessagesTimeout = timeout,
)

/**
 * The arguments are positional, so their order must match the PowerMessageStats constructor.
 */
fun PowerMessageStatsEntity.toPowerMessageStats(): PowerMessageStats = PowerMessageStats(
    powerMessagesRemaining,
    powerMessagesTimeout,
)
