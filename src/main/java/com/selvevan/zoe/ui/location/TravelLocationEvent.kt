/*
 * One-off events that a travel location screen reacts to: closing, opening search, showing or
 * hiding progress, or reporting an API error.
 */
package com.selvevan.zoe.ui.location

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class TravelLocationEvent {
    object Close : TravelLocationEvent()
    sealed class OpenScreen : TravelLocationEvent() {
        object Search : OpenScreen()
    }

    data class ShowProgress(val message: String) : TravelLocationEvent()
    object HideProgress : TravelLocationEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : TravelLocationEvent()
}
