package com.selvevan.zoe.model.entity.view

import android.os.Parcelable

/**
 * A photo of a user as the photo pages show it; Parcelable so it can travel in a bundle.
 */
interface ZoeUserPhotoView : Parcelable {
    val caption: String?
    val large: String?
    val showMore: Boolean
    val accessible: Boolean
    val album: Boolean
}
