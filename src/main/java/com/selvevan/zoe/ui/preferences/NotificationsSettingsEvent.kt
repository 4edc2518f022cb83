/*
 * Settings screen events: an API error carrying its detail, or navigation to the schedule or
 * premium screen.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class NotificationsSettingsEvent {
    data class ApiError(val zoeApiError: ZoeApiError) : NotificationsSettingsEvent()

    sealed class OpenScreen : NotificationsSettingsEvent() {
        object NotificationSchedule : OpenScreen()
        object Premium : OpenScreen()
    }
}
