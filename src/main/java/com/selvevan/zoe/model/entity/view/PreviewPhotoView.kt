/*
 * Parcelable view data for previewing one photo, plus a formatted notice that names the other user
 * and concerns private photo access.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.binding.StringRes

data class PreviewPhotoView(
    val accessible: Boolean,
    val large: String?,
    val caption: String?,
    val album: Boolean,
    val otherUserName: String
) : Parcelable {

    /**
     * Built from otherUserName when the object is constructed, so it is not written to the parcel;
     * the reading side rebuilds it.
     */
    val privateText = StringRes.Formatted(R.string.you_have_to_match_to_request_private_photos_access, otherUserName)

    /**
     * Booleans are written as the ints 1 or 0, and the field order here must match the read order
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (accessible) 1 else 0)
        parcel.writeString(large)
        parcel.writeString(caption)
        parcel.writeInt(if (album) 1 else 0)
        parcel.writeString(otherUserName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewPhotoView> {
        /**
         * Any nonzero int reads back as true, and the !! throws if otherUserName comes back null.
         */
        override fun createFromParcel(parcel: Parcel): PreviewPhotoView {
            return PreviewPhotoView(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreviewPhotoView?> {
            return arrayOfNulls(size)
        }
    }

}
