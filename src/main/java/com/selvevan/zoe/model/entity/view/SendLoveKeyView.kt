/*
 * Parcelable user summary for sending love keys; paidLoveKeys defaults to 0 when omitted.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SendLoveKeyView(
    val userId: Long,
    val displayedName: String,
    val photoUrl: String?,
    val paidLoveKeys: Int = 0,
) : Parcelable
