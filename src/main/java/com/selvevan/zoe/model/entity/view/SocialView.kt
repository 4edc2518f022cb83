/*
 * Parcelable set of a user's social account ids; only the Instagram and Spotify names may be null.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialView(
    val facebookId: String,
    val instagramId: String,
    val instagramName: String?,
    val spotifyId: String,
    val spotifyName: String?,
) : Parcelable
