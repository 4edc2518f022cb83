/*
 * A Feed entry for a rejected photo that carries an optional reject status key.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class PhotoRejectFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val rejectStatusKey: String?
) : Feed
