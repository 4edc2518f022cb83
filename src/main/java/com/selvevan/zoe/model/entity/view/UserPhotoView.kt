/*
 * Describes one user photo that can go into a Parcel. Only constructor values are written, so on
 * restore the body properties start again from their initializers: caption null, both flags false.
 */
package com.selvevan.zoe.model.entity.view

import android.annotation.SuppressLint
import android.os.Parcelable
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.binding.StringRes
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class UserPhotoView(
    override val accessible: Boolean,
    override val large: String,
    val small: String,
    val medium: String,
    val private: Boolean,
    val otherUserName: String,
    val tutorial: Boolean
) : ZoeUserPhotoView, Parcelable {

    @IgnoredOnParcel
    override var caption: String? = null

    @IgnoredOnParcel
    override var showMore = false

    @IgnoredOnParcel
    override var album = false

    /**
     * Formatted with otherUserName whenever the object is built, restore included.
     */
    @IgnoredOnParcel
    val privateText = StringRes.Formatted(R.string.you_have_to_match_to_request_private_photos_access, otherUserName)

}
