/*
 * Starts on the album list with no refresh pending.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

data class FacebookPhotoPickerViewState(
    val screenState: FacebookPickerScreen = FacebookPickerScreen.AlbumList,
    val shouldRefresh: Boolean = false,
)
