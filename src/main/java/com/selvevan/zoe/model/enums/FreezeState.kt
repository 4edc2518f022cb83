/*
 * Parcelable account state: normal, blocked, or frozen with a nullable premium flag.
 */
package com.selvevan.zoe.model.enums

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class FreezeState : Parcelable {
    @Parcelize
    object Normal : FreezeState()

    @Parcelize
    object Blocked : FreezeState()

    @Parcelize
    data class Frozen(val premium: Boolean?) : FreezeState()
}
