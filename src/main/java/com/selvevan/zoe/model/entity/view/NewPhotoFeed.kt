/*
 * A Feed entry that adds a FeedPhoto and its User to the shared fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class NewPhotoFeed(

    override val key: String,

    override val unread: Boolean,

    override val unseen: Boolean,

    override val sentDate: Date,

    val photo: FeedPhoto,

    val user: User
) : Feed
