/*
 * Immutable value holding a named place's city, country, latitude and longitude.
 */
package com.selvevan.zoe.model.entity.view

data class Location(
    val name: String,
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double
)
