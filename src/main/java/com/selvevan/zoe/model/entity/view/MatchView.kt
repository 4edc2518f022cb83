/*
 * Carries names and photos for both sides of a match so it can travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: string, string, long,
 * string, string.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable

data class MatchView(
    val myName: String,
    val myPhoto: String?,
    val otherUserId: Long,
    val otherUserName: String,
    val otherUserPhoto: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(myName)
        parcel.writeString(myPhoto)
        parcel.writeLong(otherUserId)
        parcel.writeString(otherUserName)
        parcel.writeString(otherUserPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchView> {
        /**
         * Reads values back in write order; a null in either name slot makes the !! assertion
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): MatchView {
            return MatchView(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns null-filled slots for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MatchView?> {
            return arrayOfNulls(size)
        }
    }
}
