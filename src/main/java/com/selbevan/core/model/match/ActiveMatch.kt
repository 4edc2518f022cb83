/*
 * Immutable match record: id, name, optional image and blur hash, unread flag, and extras with
 * defaults.
 */
package com.selbevan.core.model.match

import com.selbevan.core.model.UserId

data class ActiveMatch(
    val id: UserId,
    val name: String,
    val imageUrl: String?,
    val blurHash: String?,
    val unread: Boolean,
    val lastSeen: Long? = null,
    val admin: Boolean = false,
    val verified: Boolean = false
)
