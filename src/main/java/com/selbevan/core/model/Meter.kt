/*
 * Converts a distance in meters to kilometres or miles.
 */
package com.selbevan.core.model

import kotlin.math.roundToInt

/**
 * A measurement in meters.
 */
@JvmInline
value class Meter(val distance: Distance) {
    fun toKm(): Distance = Distance(distance.value / 1000)

    /**
     * This goes through whole kilometres first: 1999 m gives 1 km, which rounds to 1 mile.
     */
    fun toMile(): Distance = Distance((toKm().value * 0.621371192).roundToInt())
}
