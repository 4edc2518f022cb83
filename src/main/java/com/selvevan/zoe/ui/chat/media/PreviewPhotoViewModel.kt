/*
 * Holds the state for showing a photo snap: its url, a visibility time taken from application
 * properties, and a progress value. PreviewPhotoCountDownTimer lowers progress on each tick and
 * sends Finish through events. The message, the two user ids and ChatFirebase go to the shared
 * snap base.
 */
package com.selvevan.zoe.ui.chat.media

import androidx.lifecycle.SavedStateHandle

import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.ui.chat.media.base.PreviewSnapViewModel

import strv.ktools.EventLiveData
import strv.ktools.mutableLiveDataOf

/**
 * "extra_photo", "extra_user" and "extra_other_user" (the chat's extras) must all be in the saved state; requireNotNull throws
 * IllegalArgumentException on construction if any is missing.
 */
class PreviewPhotoViewModel(
    savedStateHandle: SavedStateHandle,
    val applicationProperties: ApplicationProperties,
    val firebase: ChatFirebase,
) : PreviewSnapViewModel(
    requireNotNull(savedStateHandle["extra_photo"]),
    requireNotNull(savedStateHandle["extra_user"]),
    requireNotNull(savedStateHandle["extra_other_user"]),
    firebase
) {

    val events = EventLiveData<PreviewPhotoEvent>()

    val url = requireNotNull(savedStateHandle.get<PhotoMessage>("extra_photo")).url
    val snapVisibilityTime = applicationProperties.snapVisibilityTimeMs.toInt()
    /**
     * Starts at the full visibility time, so progress counts down from that value toward zero.
     */
    val progress = mutableLiveDataOf(snapVisibilityTime)

    sealed class PreviewPhotoEvent {
        object Finish : PreviewPhotoEvent()
    }
}
