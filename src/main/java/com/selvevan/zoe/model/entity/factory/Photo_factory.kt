/*
 * Builds view-layer photo objects from API photos, Firebase records and other views, one
 * standalone mapping function per source type. Required ids are enforced by throwing
 * IllegalArgumentException when null. The exception is the nullable FirebasePhoto mapping, which
 * fills in defaults instead of failing.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.entity.api.AlbumPhoto
import com.selvevan.zoe.model.entity.api.InstagramPhoto
import com.selvevan.zoe.model.entity.api.Photo
import com.selvevan.zoe.model.entity.firebase.FirebaseAlbumPhoto
import com.selvevan.zoe.model.entity.firebase.FirebaseInstagramPhoto
import com.selvevan.zoe.model.entity.firebase.FirebasePhoto
import com.selvevan.zoe.model.entity.view.AlbumPhotoView
import com.selvevan.zoe.model.entity.view.FeedPhoto
import com.selvevan.zoe.model.entity.view.InstagramPhotoView
import com.selvevan.zoe.model.entity.view.PhotoView
import com.selvevan.zoe.model.entity.view.PreviewPhotoView
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.model.entity.view.ZoeUserPhotoView

/**
 * Arguments are passed by position, so their order must match the UserPhotoView constructor:
 * accessible, large, small, medium, isPrivate, then the two caller values.
 */
fun userPhotoView(
    photo: Photo,
    otherUserName: String,
    isOtherUserPresent: Boolean
) = UserPhotoView(photo.accessible,
    photo.large,
    photo.small,
    photo.medium,
    photo.isPrivate,
    otherUserName,
    isOtherUserPresent)

/**
 * Only the large image and caption data are carried over, and a null otherUserName becomes an
 * empty string.
 */
fun previewPhotoView(photoView: ZoeUserPhotoView, otherUserName: String?): PreviewPhotoView {
    val view = PreviewPhotoView(
        accessible = photoView.accessible,
        large = photoView.large,
        caption = photoView.caption,
        album = photoView.album,
        otherUserName = otherUserName ?: ""
    )
    return view
}

/**
 * The API photo's url fills both large and url, and showMore is always false, unlike the Firebase
 * overload below, which copies showMore.
 */
fun instagramPhoto(instagramPhoto: InstagramPhoto) =
    instagramPhoto.let { InstagramPhotoView(small = it.small, large = it.url, url = it.url, showMore = false) }

/**
 * The id is converted with toLong() first, and a null id throws IllegalArgumentException rather
 * than producing a view.
 */
fun albumPhoto(firebase: FirebaseAlbumPhoto)=
    firebase.let { AlbumPhotoView(id = it.id?.toLong()?:throw IllegalArgumentException("Required value was null."), small = it.small, caption = it.caption,large= it.large) }

fun instagramPhoto(firebase: FirebaseInstagramPhoto)=
    firebase.let { InstagramPhotoView(small = it.small, url = it.url, showMore = it.showMore, large = it.large) }

/**
 * A null photo still yields a PhotoView, with id -1, empty image strings and both flags false; a
 * non-null photo with null fields gets the same per-field defaults.
 */
fun photo(photo: FirebasePhoto?) =
    photo.let {
        PhotoView(
            id = it?.id ?: -1,
            small = photo?.small ?: "",
            medium = photo?.medium ?: "",
            large = photo?.large ?: "",
            accessible = photo?.accessible ?: false,
            isPrivate = photo?.isPrivate ?: false
        )
    }

/**
 * A null id throws IllegalArgumentException, and isPrivate is copied into the view's private
 * field.
 */
fun feedPhoto(firebasePhoto: FirebasePhoto) = firebasePhoto.let {
    FeedPhoto(
        id = it.id?.toLong() ?: throw IllegalArgumentException("Required value was null."),
        large = it.large,
        medium = it.medium,
        small = it.small,
        private = it.isPrivate
    )
}

/**
 * The API's small image fills the view's small field; the id is passed through with no null
 * check.
 */
fun albumPhoto(albumPhoto: AlbumPhoto) = albumPhoto.let {
    AlbumPhotoView(
        id = it.id,
        small = it.small,
        caption = it.caption,
        large = it.large
    )
}
