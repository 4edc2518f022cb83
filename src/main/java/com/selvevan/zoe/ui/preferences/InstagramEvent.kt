/*
 * One-off events for an Instagram screen: opening a profile, closing, or reporting an API error.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class InstagramEvent {
    object OpenZoeInstagramProfile : InstagramEvent()
    object Close : InstagramEvent()
    data class ApiError(val zoeApiError: ZoeApiError) : InstagramEvent()
}
