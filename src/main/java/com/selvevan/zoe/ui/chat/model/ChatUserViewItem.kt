/*
 * Chat participant row whose userUnavailable flag is recomputed from status and isAdmin on every
 * read.
 */
package com.selvevan.zoe.ui.chat.model

import com.selvevan.zoe.model.entity.view.UserStatus
import unnamed.RecencyStatus as Presence

data class ChatUserViewItem(
    val id: Long,
    val name: String,
    val isAdmin: Boolean,
    val profileImage: String?,
    val presence: Presence,
    val status: UserStatus,
) {
    // Admins are never shown as unavailable.
    val userUnavailable: Boolean
        get() = status.userUnavailable && !isAdmin
}
