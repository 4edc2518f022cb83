/*
 * Search filters whose fields all default to null or empty lists, so callers can name only the
 * criteria they set.
 */
package com.selvevan.zoe.model.entity.view

data class SearchPreferences(
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val distance: Int? = null,
    val personality: String? = null,
    val lookingFor: List<String> = emptyList(),
    val sexuality: List<String> = emptyList(),
    val relationshipStatus: List<String> = emptyList(),
    val travelLocation: TravelLocation? = null
)
