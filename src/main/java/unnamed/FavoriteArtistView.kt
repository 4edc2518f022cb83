/*
 * Carries a favourite artist's five nullable strings across Android parcels; writeToParcel writes
 * them in declared order, and the CREATOR reader must read them in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

// semantic role: parcelable favourite artist
data class FavoriteArtistView(
    val id: String?,
    val uri: String?,
    val name: String?,
    val coverUrl: String?,
    val genre: String?,
) : Parcelable {
    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uri)
        out.writeString(name)
        out.writeString(coverUrl)
        out.writeString(genre)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteArtistView> = FavoriteArtistCreator()
    }
}
