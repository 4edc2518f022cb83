/*
 * Holds a photo chat message, which may be a snap, and passes it between Android components as a
 * Parcelable. writeToParcel writes the seven fields in constructor order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PhotoMessage constructor(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    override val isSnap: Boolean,
    override val snapViewedDate: Date? = null,
    val id: Long = 0,
    val url: String = "missing_photo_url"
) : SnapMessage, Parcelable {

    /**
     * Changing the write order without this read order shifts every later value. sentDate is cast
     * straight to Date, so a null there fails.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeSerializable(sentDate)
        parcel.writeLong(senderId)
        // The flag is stored as 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (isSnap) 1 else 0)
        parcel.writeSerializable(snapViewedDate)
        parcel.writeLong(id)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoMessage> {
            override fun createFromParcel(parcel: Parcel): PhotoMessage {
                return PhotoMessage(parcel)
            }

            override fun newArray(size: Int): Array<PhotoMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
