/*
 * Holds the caption for a photo; the caption lives in the saved state, and the activity gets this
 * view model lazily.
 */
package com.selvevan.zoe.ui.photos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.selvevan.zoe.ui.base.ZoeViewModel

class CaptionPhotoViewModel(savedStateHandle: SavedStateHandle) : ZoeViewModel() {

    /**
     * Reads and writes the "caption" key of the saved state, so a value set here is restored with
     * it; it stays null until something sets it.
     */
    val caption: MutableLiveData<String> = savedStateHandle.getLiveData<String>("caption")

}

/** The caption screen's view model, from Koin (photosModule). */
fun captionPhotoViewModel(activity: CaptionPhotoActivity): Lazy<CaptionPhotoViewModel> = activity.viewModel()
