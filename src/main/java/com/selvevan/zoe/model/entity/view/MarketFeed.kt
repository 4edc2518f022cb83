/*
 * Immutable Feed entry for a product that adds a productId, photo and image URLs, text and a list
 * of MarketBoldRanges to the shared Feed fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class MarketFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val productId: String,
    val photoUrl: String,
    val imageUrl: String,
    val text: String,
    val boldRanges: List<MarketBoldRanges>
) : Feed
