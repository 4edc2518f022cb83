/*
 * Feed entry with remote text, a photo URL and a link, beside shared Feed fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class RemoteFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val url: String,
    val photoUrl: String,
    val text: String
) : Feed
