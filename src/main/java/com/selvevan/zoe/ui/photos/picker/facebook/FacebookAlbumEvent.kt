/*
 * Events the album chooser sends to its screen; only the login request exists.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

sealed class FacebookAlbumEvent {

    object LoginRequired : FacebookAlbumEvent()

}
