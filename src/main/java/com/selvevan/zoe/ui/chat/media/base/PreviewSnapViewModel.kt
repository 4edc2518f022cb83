/*
 * Shared state for snap preview screens: the message, both user ids, and recording in ChatFirebase
 * when a snap has been viewed.
 */
package com.selvevan.zoe.ui.chat.media.base

import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.entity.view.SnapMessage
import com.selvevan.zoe.ui.base.ZoeViewModel

import java.util.Date

abstract class PreviewSnapViewModel(
    val snapMessage: SnapMessage,
    val userId: Long,
    val otherUserId: Long,
    val chatFirebase: ChatFirebase,
) : ZoeViewModel() {

    fun isSnap() = snapMessage.isSnap

    fun setSnapViewedDate(date: Date) {
        // Only a viewer who is not the sender records the viewed date; a snap with a null key
        // throws here.
        if (isSnap() && userId != snapMessage.senderId) {
            chatFirebase.setSnapViewedDate(requireNotNull(snapMessage.key), userId, otherUserId, date)
        }
    }

}
