/*
 * Closed set of album photo events: an API error, showing a progress dialog with a message, hiding
 * it, and closing.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class AlbumPhotoEvent {
    data class ApiError(val zoeApiError: ZoeApiError) : AlbumPhotoEvent()
    data class ShowProgressDialog(val message: String) : AlbumPhotoEvent()
    object HideProgressDialog : AlbumPhotoEvent()
    object Close : AlbumPhotoEvent()
}
