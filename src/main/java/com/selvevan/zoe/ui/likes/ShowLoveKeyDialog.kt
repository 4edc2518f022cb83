/*
 * Reads the user's remaining love keys (0 with no current user), bundles them with the target's
 * id, name and photo, and publishes a ShowLoveKeyDialog event.
 */
package com.selvevan.zoe.ui.likes

import com.selvevan.zoe.model.entity.view.SendLoveKeyView

suspend fun LikesViewModel.showLoveKeyDialog(userId: Long, userName: String, userPhoto: String) {
    val uloveKeys = loveKeys()
    val sendLoveKeyView = SendLoveKeyView(
        targetId = userId,
        targetName = userName,
        targetPhoto = userPhoto,
        yourLoveKeys = uloveKeys
    )
    events.publish(LikesViewModel.LikesEvent.ShowLoveKeyDialog(sendLoveKeyView))
}
