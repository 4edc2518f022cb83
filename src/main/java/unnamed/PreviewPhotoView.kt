/*
 * Parcelable photo preview data: an access flag, image and blur hash strings, a caption, an album
 * flag and the other user's name.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewPhotoView(val accessible: Boolean,
                        val large: String?,
                        val blurHash: String?,
                        val caption: String?,
                        val album: Boolean,
                        val otherUserName: String): Parcelable {

        /**
         * Rebuilt from otherUserName on creation and not written to the parcel.
         */
        @IgnoredOnParcel
        val privateText = PrivateText(otherUserName)
}
