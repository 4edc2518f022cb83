package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel

sealed class FacebookPickerScreen {
    object AlbumList : FacebookPickerScreen()
    /**
     * Only albumId feeds photo paging; albumName is unused here.
     */
    data class PhotoGrid(val albumId: String, val albumName: String) : FacebookPickerScreen()
}

/** The pickers share this view model type; each activity holds its own from Koin. */
fun facebookPhotoPickerViewModel(activity: ComponentActivity): Lazy<FacebookPhotoPickerViewModel> = activity.viewModel()

/** The album list; the back button closes the picker. */
fun setFacebookAlbumPickerContent(activity: FacebookAlbumPickerActivity) = activity.setContent {
    val viewModel = activity.viewModel.value
    val viewState by viewModel.viewState.collectAsState()
    FacebookAlbumPickerScreen(viewModel, activity::openAlbum, viewState.shouldRefresh, activity::finish, onError = {})
}

/** The album's photo grid; the back button returns to the album list. */
fun setFacebookPhotoPickerContent(activity: FacebookPhotoPickerActivity, albumName: String) = activity.setContent {
    FacebookPhotoPickerScreen(activity.viewModel.value, albumName, activity::pickPhoto, activity::finish, onError = {})
}
