/*
 * A Feed entry carrying key, read and seen flags and sent date, plus the sending user and shared
 * location.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class LocationFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val user: User,
    val location: Location
) : Feed
