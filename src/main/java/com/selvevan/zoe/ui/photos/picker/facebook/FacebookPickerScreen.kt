package com.selvevan.zoe.ui.photos.picker.facebook

sealed class FacebookPickerScreen {
    object AlbumList : FacebookPickerScreen()
    /**
     * Only albumId feeds photo paging; albumName is unused here.
     */
    data class PhotoGrid(val albumId: String, val albumName: String) : FacebookPickerScreen()
}
