/*
 * One-off events of the upload screen: an API error with its details, opening the picker, or
 * closing.
 */
package com.selvevan.zoe.ui.photos.upload

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class UploadAnotherPhotoEvents {

    data class ApiError(val zoeApiError: ZoeApiError) : UploadAnotherPhotoEvents()

    object ShowPhotoPicker : UploadAnotherPhotoEvents()

    object CloseAnotherPhotos: UploadAnotherPhotoEvents()
}
