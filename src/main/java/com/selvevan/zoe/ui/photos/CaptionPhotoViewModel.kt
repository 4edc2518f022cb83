package com.selvevan.zoe.ui.photos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.selvevan.zoe.ui.base.ZoeViewModel

class CaptionPhotoViewModel(savedStateHandle: SavedStateHandle) : ZoeViewModel() {

    /**
     * Backed by saved state, so the caption survives process recreation.
     */
    val caption: MutableLiveData<String> = savedStateHandle.getLiveData<String>("caption")

}
