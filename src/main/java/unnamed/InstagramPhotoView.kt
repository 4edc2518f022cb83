/*
 * A Photo carrying image links whose parcel form holds only the four constructor values, in the
 * order large, showMore as 1 or 0, small, url; the fixed overrides are never written.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class InstagramPhotoView(
    override val large: String? = null,
    override val showMore: Boolean = false,
    val small: String? = null,
    val url: String? = null
) : Photo {
    override val accessible: Boolean = true
    override val album: Boolean = false
    override val caption: String? = null
    override val blurHash: String? = null

    override fun describeContents(): Int = 0

    /**
     * InstagramPhotoViewCreator must read the values back in exactly this order, or the fields
     * shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(large)
        out.writeInt(if (showMore) 1 else 0)
        out.writeString(small)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramPhotoView> = InstagramPhotoViewCreator()
    }
}
