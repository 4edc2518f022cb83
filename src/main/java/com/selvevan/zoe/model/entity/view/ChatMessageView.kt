/*
 * Wraps a message for the chat list with sender details and a per-item observable sent-date flag;
 * list identity compares only the message keys.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData

data class ChatMessageView<T: Message>(
    val showSentDate: MutableLiveData<Boolean> = mutableLiveDataOf(false),
    val otherUserId: Long,
    val otherUserName: String,
    val otherUserPhotoUrl: String?,
    val message: T
) : ChatItemView {
    override fun isItemTheSame(item: ChatItemView): Boolean =
        item is ChatMessageView<*> && message.key == item.message.key
}
