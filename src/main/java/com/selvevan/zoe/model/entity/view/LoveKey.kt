/*
 * Paid key count and free redemption time, kept as a string until a caller-supplied formatter
 * parses it, possibly to null.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class LoveKey(
    val paidCount: Int = 0,
    val freeRedeemed: String = ""
) {
    fun freeRedeemedDate(formatter: (String) -> Date?) = formatter(freeRedeemed)
}
