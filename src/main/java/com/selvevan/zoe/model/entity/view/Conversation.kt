package com.selvevan.zoe.model.entity.view

import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.assetpacks.db

/**
 * The online default expression runs again for each construction that omits it.
 */
data class Conversation(
        val id: String,
        val unread: Boolean,
        val otherUser: User,
        val lastMessage: Message,
        val receipt: String,
        val unreadReceipt: String?,
        val online: MutableLiveData<Boolean> = db.mutableLiveDataOf(false)
)
