/*
 * Implements Feed for a discount entry, holding only the shared feed fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class DiscountFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date
) : Feed
