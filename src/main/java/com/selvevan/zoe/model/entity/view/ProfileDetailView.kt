/*
 * Wraps one profile detail as a key, a title and an optional value that can be passed through
 * Android Parcels.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable

data class ProfileDetailView(val key: String, val title: String, val value: String?) : Parcelable {
    /**
     * The reads must follow the order used in writeToParcel; key and title are asserted non-null,
     * so a null read there throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * The write order key, title, value must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static CREATOR field on Parcelable classes.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileDetailView> {
            override fun createFromParcel(parcel: Parcel): ProfileDetailView {
                return ProfileDetailView(parcel)
            }

            override fun newArray(size: Int): Array<ProfileDetailView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
