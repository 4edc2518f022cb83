package com.selvevan.zoe.model.entity.view

import java.util.Date

/**
 * Feed item whose premium duration is kept as separate months and days counts.
 */
data class PremiumFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val months: Int,
    val days: Int
) : Feed {

    // 1200 months or more is treated as a lifetime subscription
    val isLifeTime = months >= 1200

}
