/*
 * Holds the state of a swipeable photo preview: a fixed list of photos read once from the saved
 * state, the index of the shown photo, and a flag that locks swiping.
 */
package com.selvevan.zoe.ui.photos.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.selvevan.zoe.extensions.mutableLiveDataOf
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.entity.view.PreviewPhotoView
import com.selvevan.zoe.ui.base.ZoeViewModel

class PreviewPhotosViewModel(
    savedStateHandle: SavedStateHandle,
    applicationProperties: ApplicationProperties
) : ZoeViewModel() {

    /**
     * Empty when the key is absent.
     */
    val photos: List<PreviewPhotoView> = savedStateHandle.get<List<PreviewPhotoView>>("preview_photos") ?: emptyList()

    val swipeLocked: MutableLiveData<Boolean> = false.mutableLiveDataOf()

    /**
     * Starts at 0 and is kept in the saved state, so the position comes back with it.
     */
    val currentIndex: MutableLiveData<Int> = savedStateHandle.getLiveData("photo_index", 0)

}
