/*
 * A Feed entry that records which user shared which feeling, alongside the key, read flags and
 * send date.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class FeelingsFeed(
        override val key: String,
        override val unread: Boolean,
        override val unseen: Boolean,
        override val sentDate: Date,
        val user: User,
        val feeling: FeelingView
) : Feed
