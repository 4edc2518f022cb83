/*
 * Photo item for another user's photo that derives badge visibility from relation flags and the
 * screen the photo came from, and writes itself to a Parcel. Each badge flag and privateText is
 * computed once at construction from the passed values. album, caption and showMore keep their
 * defaults, since their setters are private and nothing here assigns them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserPhotoView(
    override val accessible: Boolean,
    override val blurHash: String?,
    override val large: String,
    val small: String,
    val `private`: Boolean,
    val otherUserName: String,
    val relations: ProfileRelations,
    val relationToMe: Boolean,
    val origin: PhotoOrigin,
    val premium: Boolean
) : PhotoItem {

    override var album: Boolean = false
        private set

    override var caption: String? = null
        private set

    override var showMore: Boolean = false
        private set

    // Badges use the relation side that applies to the current user.
    val showPowerMessageBadge: Boolean = with(relations) {
        val userFlag = if (relationToMe) toMe else fromMe
        userFlag.powerMessage && (origin == PhotoOrigin.History || origin == PhotoOrigin.WhoLikesMe ||
            origin == PhotoOrigin.PowerMessage || origin == PhotoOrigin.Swiping)
    }

    val showLikesBadge: Boolean = with(relations) {
        val userFlag = if (relationToMe) toMe else fromMe
        // Requires powerMessage to be false, so for the same flags this is never true together
        // with showPowerMessageBadge; Swiping counts only when premium is set.
        userFlag.liked && !userFlag.powerMessage && (origin == PhotoOrigin.History ||
            origin == PhotoOrigin.WhoLikesMe || (origin == PhotoOrigin.Swiping && premium))
    }

    val showDislikesBadge: Boolean = with(relations) {
        val userFlag = if (relationToMe) toMe else fromMe
        // For example, relationToMe false with fromMe.liked false on History shows this badge,
        // whatever powerMessage is.
        !userFlag.liked && origin == PhotoOrigin.History
    }

    /**
     * Reads the shared matched flag, so relationToMe does not affect it.
     */
    val showMatchedBadge: Boolean = relations.matched && origin != PhotoOrigin.Chat

    val privateText: PrivateText = PrivateText(otherUserName)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The write order here is the Parcel format; booleans go out as 1/0 ints except the
            // relation flags, so the reader must mirror each form.
            writeInt(if (accessible) 1 else 0)
            writeString(blurHash)
            writeString(large)
            writeString(small)
            writeInt(if (`private`) 1 else 0)
            writeString(otherUserName)
            with(relations) {
                writeBoolean(toMe.liked)
                writeBoolean(toMe.viewed)
                writeBoolean(toMe.powerMessage)
                writeBoolean(fromMe.liked)
                writeBoolean(fromMe.viewed)
                writeBoolean(fromMe.powerMessage)
                writeBoolean(matched)
            }
            writeInt(if (relationToMe) 1 else 0)
            writeString(origin.name)
            writeInt(if (premium) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPhotoView> = UserPhotoViewCreator()
    }
}
