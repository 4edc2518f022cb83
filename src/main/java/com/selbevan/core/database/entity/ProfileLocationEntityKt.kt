/*
 * Converts a profile location from the API DTO to the Room entity, and from the entity to the
 * domain Location, by copying both fields.
 */
@file:JvmName("ProfileLocationEntityKt")

package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileLocationDTO
import com.selbevan.core.model.profile.Location

fun ProfileLocationDTO.toEntity(): ProfileLocationEntity = ProfileLocationEntity(
    country = country,
    state = state,
)

/**
 * The arguments are positional: country comes first and state second.
 */
fun ProfileLocationEntity.toLocation(): Location = Location(
    country,
    state,
)
