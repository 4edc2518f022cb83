/*
 * Sealed events for the album photos screen, each carrying an optional API error.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class AlbumPhotosEvent {

    data class ApiError(val zoeApiError: ZoeApiError? = null) : AlbumPhotosEvent()
}
