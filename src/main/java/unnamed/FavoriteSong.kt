/*
 * Carries a song's nullable fields across Parcel boundaries; writeToParcel writes the six strings
 * in declaration order, and any reader through CREATOR must follow that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FavoriteSong(
    val id: String?,
    val uri: String?,
    val name: String?,
    val artist: String?,
    val coverUrl: String?,
    val previewUrl: String?
) : Parcelable {
    /**
     * Set only when both name and artist are non-null: name "A" and artist "B" give "A - B", and
     * otherwise it is null.
     */
    val title = if (name != null && artist != null) "$name - $artist" else null

    override fun toString(): String =
        "FavoriteSongView(id=$id, uri=$uri, name=$name, artist=$artist, coverUrl=$coverUrl, previewUrl=$previewUrl)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uri)
        out.writeString(name)
        out.writeString(artist)
        out.writeString(coverUrl)
        out.writeString(previewUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteSong> = FavoriteSongCreator()
    }
}
