/*
 * Immutable latitude and longitude pair; both default to 0.0.
 */
package com.selbevan.core.model.profile

data class TravelLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
