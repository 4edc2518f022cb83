/*
 * Holds a user's profile and flattens it into an Android Parcel in a fixed field order, which any
 * reader of the parcel must follow exactly.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserProfileView(
    val id: UserId,
    val name: String,
    val age: String?,
    val bio: String?,
    val distance: String?,
    val verified: Boolean,
    val relationshipStatus: String?,
    val lookingFor: List<String>,
    val interests: List<String>,
    val relations: ProfileRelations,
    val relationToMe: Boolean,
    val photos: List<ProfilePhoto>,
    val albumPhotos: List<AlbumPhoto>,
    val instagramPhotos: List<InstagramPhotoView>,
    val instagramName: String?,
    val spotifySong: FavoriteSong?,
    val spotifyArtist: List<FavoriteArtistView>,
    val profileDetails: List<ProfileDetailView>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id.value)
        out.writeString(name)
        out.writeString(age)
        out.writeString(bio)
        out.writeString(distance)
        // Here booleans go out as int 1 or 0, while the relation flags below use writeBoolean, so
        // a reader must match each encoding.
        out.writeInt(if (verified) 1 else 0)
        out.writeString(relationshipStatus)
        out.writeStringList(lookingFor)
        out.writeStringList(interests)
        // Both relation groups as three flags each, then the trailing flag
        relations.run {
            // In each nested run, first, second and third resolve to the inner receiver's
            // properties, so these three flags come from relations.first.
            first.run {
                out.writeBoolean(first)
                out.writeBoolean(second)
                out.writeBoolean(third)
            }

            second.run {
                out.writeBoolean(first)
                out.writeBoolean(second)
                out.writeBoolean(third)
            }

            out.writeBoolean(third)
        }
        out.writeInt(if (relationToMe) 1 else 0)

        // Each list is preceded by its size so a reader knows how many elements follow, and an
        // empty list writes just 0.
        out.writeInt(photos.size)
        photos.forEach { it.writeToParcel(out, flags) }

        out.writeInt(albumPhotos.size)
        albumPhotos.forEach { it.writeToParcel(out, flags) }

        out.writeInt(instagramPhotos.size)
        instagramPhotos.forEach { it.writeToParcel(out, flags) }

        out.writeString(instagramName)

        out.apply {
            // A 0 or 1 presence marker comes before the song, so a null song writes a single int.
            spotifySong.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }

        out.writeInt(spotifyArtist.size)
        spotifyArtist.forEach { it.writeToParcel(out, flags) }

        // Null details write only 0, while an empty list writes 1 and then 0, so null and empty
        // stay distinct.
        profileDetails?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { it.writeToParcel(out, flags) }
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileView> = UserProfileViewCreator()
    }
}
