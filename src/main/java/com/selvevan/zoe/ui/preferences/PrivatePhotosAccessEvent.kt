/*
 * Two events for the private-photo access screen: a snackbar message or an API error.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class PrivatePhotosAccessEvent {
    data class Snackbar(val message: String) : PrivatePhotosAccessEvent()

    data class ApiError(val zoeApiError: ZoeApiError) : PrivatePhotosAccessEvent()
}
