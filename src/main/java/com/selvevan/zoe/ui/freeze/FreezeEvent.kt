/*
 * Sealed set of freeze outcomes: success with its flag, an API error, or logout.
 */
package com.selvevan.zoe.ui.freeze

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class FreezeEvent {
    data class FreezeSuccess(val freeze: Boolean) : FreezeEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : FreezeEvent()
    object LogOut : FreezeEvent()
}
