/*
 * Carries a favorite artist's nullable fields between Android components as a Parcelable, and
 * exposes a SongDetail built from the preview URL. The parcel constructor reads fields in the same
 * order that writeToParcel writes them, and CREATOR rebuilds instances from a parcel.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable
import com.selvevan.zoe.model.entity.SongDetail

data class FavoriteArtistView(val id: String?,
                              val uri: String?,
                              val name: String?,
                              val coverUrl: String?,
                              val previewUrl: String?,
                              val genre: String?) : Parcelable {

    /**
     * Built once from previewUrl during construction; it is not parceled, so it is rebuilt when
     * the parcel constructor runs.
     */
    val song = SongDetail(previewUrl)

    /**
     * The read order must match writeToParcel exactly, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uri)
        parcel.writeString(name)
        parcel.writeString(coverUrl)
        parcel.writeString(previewUrl)
        parcel.writeString(genre)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteArtistView> {

        override fun createFromParcel(parcel: Parcel): FavoriteArtistView {
            return FavoriteArtistView(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteArtistView?> {
            return arrayOfNulls(size)
        }
    }
}
