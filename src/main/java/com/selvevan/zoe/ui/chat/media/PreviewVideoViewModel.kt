package com.selvevan.zoe.ui.chat.media

import androidx.lifecycle.SavedStateHandle

import strv.ktools.mutableLiveDataOf
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.ui.chat.media.base.PreviewSnapViewModel

/**
 * Reads the message from "video" rather than "photo"; a missing "video", "user" or "other_user"
 * entry throws on construction.
 */
class PreviewVideoViewModel(
    savedStateHandle: SavedStateHandle,
    firebase: ChatFirebase,
) : PreviewSnapViewModel(
    requireNotNull(savedStateHandle["video"]),
    requireNotNull(savedStateHandle["user"]),
    requireNotNull(savedStateHandle["other_user"]),
    firebase
) {
    /**
     * Same entry the superclass call already checked for null.
     */
    val url = requireNotNull(savedStateHandle.get<VideoMessage>("video")).videoUrl

    val playerVisible = mutableLiveDataOf(false)

}
