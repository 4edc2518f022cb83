/*
 * Immutable set of search filters; every field has a default, so SearchPreferences() is a valid
 * empty value.
 */
package com.selbevan.core.model.profile

import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign

/**
 * Scalar filters default to null and list filters to empty lists. Data-class copy() keeps
 * untouched fields, so copy(minAge = 18) changes one filter only.
 */
data class SearchPreferences(
    val minAge: Int? = null,
    val maxAge: Int? = null,

    val distance: Int? = null,
    val personality: String? = null,

    val smoking: List<Smoking> = emptyList(),
    val lookingFor: List<LookingFor> = emptyList(),
    val  sexuality: List<Sexuality> = emptyList(),
    val gender: List<Gender> = emptyList(),
    val zodiacSign: List<ZodiacSign> = emptyList(),
    val relationshipStatus: List<String> = emptyList(),
    val travelLocation: TravelLocation? = null,
    val verifiedProfiles: Boolean? = null
)
