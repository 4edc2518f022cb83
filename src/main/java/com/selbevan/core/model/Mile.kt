/*
 * Converts miles to whole kilometres by rounding, so 5 miles gives 8 km.
 */
package com.selbevan.core.model

import kotlin.math.roundToInt

@JvmInline
value class Mile(val distance: Distance) {

    fun toKm(): Distance = Distance((distance.value * 1.6093440006146922).roundToInt())
}
