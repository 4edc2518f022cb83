/*
 * Lists the one-shot actions a user profile screen can be asked to perform, each subclass carrying
 * the data its handler needs, such as a song, a link, a message or an Instagram name.
 */
package com.selvevan.zoe.ui.profile

import com.selvevan.zoe.model.entity.SongDetail
import com.selvevan.zoe.model.entity.view.ZoeUserPhotoView

sealed class UserDetailEvent {

    /**
     * Generic over the photo type; startIndex picks which entry of photos is shown first.
     */
    data class OpenPhotoFullScreen<T : ZoeUserPhotoView>(val photos: List<T>, val startIndex: Int, val userName: String) :
        UserDetailEvent()

    data class PlayMusic(val song: SongDetail) : UserDetailEvent()
    data class StopMusic(val song: SongDetail) : UserDetailEvent()
    data class OpenSpotify(val url: String) : UserDetailEvent()
    data class ShowProgressDialog(val message: String) : UserDetailEvent()
    data class HideProgressAndShowToast(val message: String) : UserDetailEvent()
    data class HideProgressAndShowSnackBar(val message: String) : UserDetailEvent()
    data class OpenInstagramProfile(val instagramName: String) : UserDetailEvent()
    data class Snackbar(val message: String) : UserDetailEvent()
}
