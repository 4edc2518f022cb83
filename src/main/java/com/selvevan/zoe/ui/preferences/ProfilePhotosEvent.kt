/*
 * Photo events: an API failure carrying its ZoeApiError, or a photo having been deleted.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class ProfilePhotosEvent {

    data class ApiError(val zoeApiError: ZoeApiError) : ProfilePhotosEvent()

    object PhotoDeleted : ProfilePhotosEvent()
}
