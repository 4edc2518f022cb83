package com.selvevan.zoe.ui.chat.media

import androidx.lifecycle.SavedStateHandle

import strv.ktools.mutableLiveDataOf
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.ui.chat.media.base.PreviewSnapViewModel

/**
 * Reads the message from "extra_video" rather than "extra_photo" (the chat's extras); a missing "extra_video", "extra_user" or "extra_other_user"
 * entry throws on construction.
 */
class PreviewVideoViewModel(
    savedStateHandle: SavedStateHandle,
    firebase: ChatFirebase,
) : PreviewSnapViewModel(
    requireNotNull(savedStateHandle["extra_video"]),
    requireNotNull(savedStateHandle["extra_user"]),
    requireNotNull(savedStateHandle["extra_other_user"]),
    firebase
) {
    /**
     * Same entry the superclass call already checked for null.
     */
    val url = requireNotNull(savedStateHandle.get<VideoMessage>("extra_video")).videoUrl

    val playerVisible = mutableLiveDataOf(false)

}
