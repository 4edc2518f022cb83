/*
 * Sealed set of events (toast text, an API error, a sent message, a list of matches, or a
 * hide-keyboard request), so a when over it can be exhaustive.
 */
package com.selvevan.zoe.ui.dialog

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class SendLoveKeyEvent {
    data class ShowToast(val message: String) : SendLoveKeyEvent()

    data class Error(val zoeApiError: ZoeApiError) : SendLoveKeyEvent()

    data class MessageSent(val message: String) : SendLoveKeyEvent()

    data class Match(val matches: List<com.selvevan.zoe.model.entity.api.Match>) : SendLoveKeyEvent()

    object HideKeyboard : SendLoveKeyEvent()
}
