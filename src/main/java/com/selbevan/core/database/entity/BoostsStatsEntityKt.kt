/*
 * Converts boost stats from the API DTO to the entity and from the entity to the domain model;
 * orEmpty replaces a null DTO timeout.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.BoostsStatsDTO
import com.selbevan.core.model.profile.BoostsStats

fun BoostsStatsEntity.toBoostsStats() = BoostsStats(
    timeout = boostsTimeout,
)

fun BoostsStatsDTO.toEntity(): BoostsStatsEntity = BoostsStatsEntity(
    boostsTimeout = timeout.orEmpty(),
)
