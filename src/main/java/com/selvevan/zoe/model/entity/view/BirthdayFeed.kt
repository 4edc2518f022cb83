/*
 * Feed item carrying the shared Feed fields plus one related User.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class BirthdayFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val user: User
) : Feed
