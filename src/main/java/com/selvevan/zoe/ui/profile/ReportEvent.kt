/*
 * Report events: success with a message, an API error, or a request to move focus down.
 */
package com.selvevan.zoe.ui.profile

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class ReportEvent {
    data class ReportSuccessAndFinish(val message: String) : ReportEvent()
    data class ReportError(val zoeApiError: ZoeApiError) : ReportEvent()
    object RequestFocusDown : ReportEvent()
}
