/*
 * Feed entry pairing an Instagram photo URL with its user, plus the shared Feed read-state and
 * date fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class InstagramFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val instagramPhotoUrl: String,
    val user: User
) : Feed
