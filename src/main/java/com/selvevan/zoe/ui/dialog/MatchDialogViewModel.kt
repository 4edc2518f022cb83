/*
 * Reads the MatchView stored under "match_entity" and exposes its names and photos as fields for
 * the layout binding. Construction throws if the entry is missing.
 */
package com.selvevan.zoe.ui.dialog

import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.model.entity.view.MatchView
import com.selvevan.zoe.ui.base.ZoeViewModel

class MatchDialogViewModel(
    savedStateHandle: SavedStateHandle
) : ZoeViewModel() {

    val matchView: MatchView = requireNotNull(savedStateHandle.get<MatchView>("match_entity"))

    val userName: String = matchView.myName
    val userPhoto: String? = matchView.myPhoto
    val otherUserProfilePhoto: String? = matchView.otherUserPhoto
    val otherUserName: String = matchView.otherUserName
}
