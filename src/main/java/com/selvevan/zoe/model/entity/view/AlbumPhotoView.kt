/*
 * Parcelable photo from a user's album; the three fixed flags are kept out of the parcel because
 * they are constants.
 */
package com.selvevan.zoe.model.entity.view

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlbumPhotoView(
    override val large: String?,
    override val caption: String?,
    val id: Long,
    val small: String?
) : ZoeUserPhotoView {
    @IgnoredOnParcel
    override val showMore: Boolean = false

    @IgnoredOnParcel
    override val accessible: Boolean = true

    @IgnoredOnParcel
    override val album: Boolean = true
}
