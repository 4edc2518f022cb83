/*
 * Parcelable Instagram photo whose constructor fields are all optional, while the ZoeUserPhotoView
 * flags below are fixed values.
 */
package com.selvevan.zoe.model.entity.view

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InstagramPhotoView(
    override val large: String? = null,
    override val showMore: Boolean = false,
    val small: String? = null,
    val url: String? = null
) : ZoeUserPhotoView {

    /**
     * These three are not parceled; unparceling runs the constructor again, so they get these same
     * initializer values.
     */
    @IgnoredOnParcel
    override val accessible = true
    @IgnoredOnParcel
    override val album = false
    @IgnoredOnParcel
    override val caption: String? = null
}
