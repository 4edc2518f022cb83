/*
 * Holds one start and end pair of Long values; MarketFeed keeps a list of these.
 */
package com.selvevan.zoe.model.entity.view

data class MarketBoldRanges(
    val start: Long,
    val end   : Long
)
