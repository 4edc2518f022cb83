/*
 * Describes one conversation row. The online flag defaults to a new LiveData holding false, so it
 * can be observed and updated after construction.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData

data class Conversation(
        val id: String,
        val unread: Boolean,
        val otherUser: User,
        val lastMessage: Message,
        val receipt: String,
        val unreadReceipt: String?,
        val online: MutableLiveData<Boolean> = mutableLiveDataOf(false)
)
