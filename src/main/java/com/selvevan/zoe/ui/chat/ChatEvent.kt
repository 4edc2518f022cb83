package com.selvevan.zoe.ui.chat

import com.selvevan.zoe.model.entity.api.ZoeApiError

/**
 * One-off things the chat screen does or shows, published by the chat's view model and handled once
 * by ChatActivity.
 */
sealed class ChatEvent {
    /** The match is gone (unmatched): the chat closes. */
    object Finish : ChatEvent()

    data class UnmatchError(val error: ZoeApiError) : ChatEvent()

    data class AccessPrivatePhotosError(val error: ZoeApiError) : ChatEvent()

    /** A media upload this chat started has failed. */
    object UploadError : ChatEvent()

    /** The user accepts the other user's verification request: the verification photos are taken. */
    object StartVerification : ChatEvent()

    /** The user declines the other user's verification request (after a confirmation). */
    object DeclineVerification : ChatEvent()
}
