/*
 * Photo chat message that can travel in an Android Parcel; its reader must take fields back in the
 * exact order writeToParcel writes them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PhotoMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    override val isSnap: Boolean,
    override val snapViewedDate: Date? = null,
    val id: Long = 0,
    val url:String = "missing_photo_url"
) : ChatMessage, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoMessage> = PhotoMessageCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeSerializable(sentDate)
        out.writeLong(senderId)
        // Parcel stores the boolean as 1 or 0.
        out.writeInt(if (isSnap) 1 else 0)
        out.writeSerializable(snapViewedDate)
        out.writeLong(id)
        out.writeString(url)
    }
}
