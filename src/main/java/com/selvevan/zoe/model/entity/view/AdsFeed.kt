/*
 * Feed item carrying only the shared Feed fields, with no extra payload.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class AdsFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date
) : Feed
