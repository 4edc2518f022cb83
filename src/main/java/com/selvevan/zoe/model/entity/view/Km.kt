package com.selvevan.zoe.model.entity.view

import kotlin.math.roundToInt

/**
 * A distance in whole kilometres, as the server sends it.
 */
@JvmInline
value class Km(val value: Int) {
    /**
     * Rounds to the nearest mile: 16 km gives 9.94, so 10.
     */
    fun toMile(): Int = (value / 1.609344).roundToInt()

    fun toMeter(): Int = value * 1000
}
