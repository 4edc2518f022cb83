/*
 * Sender details, small and medium photo URLs and a love message, made Parcelable by @Parcelize so
 * Android components can pass it in bundles.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoveKeyView(
    val userId: Long,
    val displayedName: String,
    val photoUrlSmall: String,
    val photoUrlMedium: String,
    val loveMessage: String
) : Parcelable
