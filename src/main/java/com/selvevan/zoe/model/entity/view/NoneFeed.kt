/*
 * A Feed entry with only the shared key, status and date fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class NoneFeed(

    override val key: String,

    override val unread: Boolean,

    override val unseen: Boolean,

    override val sentDate: Date
) : Feed
