/*
 * Stores one profile's personal details as a Room entity, with most attributes nullable and
 * lookingFor and interests held as string lists.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

/**
 * traveler, tattoo and piercing default to false and lookingFor to empty; every other field,
 * interests included, must be passed.
 */
@Entity
data class ProfilePersonalEntity(
    val name: String,
    val email: String?,
    val birthday: String?,
    val age: Int?,
    val about: String?,
    val myDistance: Int?,
    val traveler: Boolean? = false,
    val lookingFor: List<String> = emptyList(),
    val interests: List<String>,
    val relationship: String?,
    val sexuality: String?,
    val gender: String?,
    val eyes: String?,
    val hair: String?,
    val body: String?,
    val tattoo: Boolean? = false,
    val piercing: Boolean? = false,
    val alcohol: String?,
    val smoking: String?,
    val zodiac: String?,
)
