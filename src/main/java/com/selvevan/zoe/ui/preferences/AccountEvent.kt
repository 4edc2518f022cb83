/*
 * Closed set of account preferences events: actions with no data as objects, an API error, message
 * or URL as data classes, and nested sealed groups of dialogs and screens, so a when can match
 * every case.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class AccountEvent {
    object Authorize : AccountEvent()
    object LogOut : AccountEvent()
    sealed class OpenDialog : AccountEvent() {
        object LogOut : OpenDialog()
        object DeleteAccount : OpenDialog()
        object DarkTheme : OpenDialog()
    }
    object Feedback : AccountEvent()
    object Close : AccountEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : AccountEvent()
    data class Message(val message: String) : AccountEvent()
    sealed class OpenScreen : AccountEvent() {
        object Premium : OpenScreen()
        object Password : OpenScreen()
        object MeasurementUnits : OpenScreen()
        object Notifications : OpenScreen()
        object Freeze : OpenScreen()
        /**
         * Extends AccountEvent, not OpenScreen, so a match on OpenScreen misses it.
         */
        data class OpenWebView(val url: String) : AccountEvent()
    }
}
