/*
 * Feed entry for a relationship and its user, beside the shared Feed fields.
 */
package com.selvevan.zoe.model.entity.view

import java.util.Date

data class RelationshipFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val relationshipKey: String,
    val user: User
) : Feed
