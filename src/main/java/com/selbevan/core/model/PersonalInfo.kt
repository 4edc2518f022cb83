/*
 * Bundles a profile's personal attributes into one value, with several types taken from the filter
 * package; as a data class it compares and copies by all eighteen fields.
 */
package com.selbevan.core.model

import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign

/**
 * Every field is nullable and has no default, so callers must pass each one; a null list is not
 * equal to an empty list.
 */
data class PersonalInfo(
    val name: Name?,
    val age: Age?,
    val distance: Distance?,
    val bio: Bio?,
    val relationship: Relationship?,
    val traveler: Traveler?,
    val sexuality: Sexuality?,
    val gender: Gender?,
    val lookingFor: List<LookingFor>?,
    val interests: List<Interest>?,
    val eyes: Eyes?,
    val hair: Hair?,
    val body: Body?,
    val tattoo: Tattoo?,
    val piercing: Piercing?,
    val alcohol: Alcohol?,
    val smoking: Smoking?,
    val zodiac: ZodiacSign?,
)
