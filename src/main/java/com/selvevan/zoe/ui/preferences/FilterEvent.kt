/*
 * One-off events a filter screen reacts to: closing, showing an API error, or opening the
 * travel-location or premium screen.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class FilterEvent {
    object Close : FilterEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : FilterEvent()
    sealed class OpenScreen : FilterEvent() {
        object TravelLocation : OpenScreen()
        object Premium : OpenScreen()
    }
}
