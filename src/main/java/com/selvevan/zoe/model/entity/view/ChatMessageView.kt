package com.selvevan.zoe.model.entity.view

import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.assetpacks.db

data class ChatMessageView<T: Message>(
    val showSentDate: MutableLiveData<Boolean> = db.mutableLiveDataOf(false),
    val otherUserId: Long,
    val otherUserName: String,
    val otherUserPhotoUrl: String?,
    val message: T
) : ChatItemView {
    /**
     * Identity follows message.key only, so a changed showSentDate still counts as the same item.
     */
    override fun isItemTheSame(item: ChatItemView): Boolean =
        item is ChatMessageView<*> && message.key == item.message.key
}
