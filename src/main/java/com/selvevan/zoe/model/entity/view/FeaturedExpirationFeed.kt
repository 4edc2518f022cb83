/*
 * A Feed entry carrying impression and conversation counts, along with the key, read and seen
 * flags and sent date that Feed requires.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class FeaturedExpirationFeed(override val key: String,
                                  override val unread: Boolean,
                                  override val unseen: Boolean,
                                  override val sentDate: Date,
                                  val impressions: Long,
                                  val conversations: Long) : Feed
