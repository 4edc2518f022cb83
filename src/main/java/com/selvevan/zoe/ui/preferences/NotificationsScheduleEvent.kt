/*
 * Events the schedule screen reacts to: an edited schedule as the result, a request to open the
 * start or end time picker with its preset time, or an API error whose detail may be null.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.view.NotificationSchedule
import com.selvevan.zoe.model.entity.view.TimeOfDay

sealed class NotificationsScheduleEvent {
    data class Result(val result: NotificationSchedule) : NotificationsScheduleEvent()
    sealed class OpenDialog : NotificationsScheduleEvent() {
        data class TimeFrom(val time: TimeOfDay) : OpenDialog()
        data class TimeTo(val time: TimeOfDay) : OpenDialog()
    }
    data class ApiError(val zoeApiError: ZoeApiError? = null) : NotificationsScheduleEvent()
}
