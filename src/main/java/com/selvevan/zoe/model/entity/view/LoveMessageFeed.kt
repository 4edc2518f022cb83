/*
 * Immutable Feed entry pairing the shared key, read flags and sentDate with a User and loveKey.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class LoveMessageFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val user: User,
    val loveKey: String
) : Feed
