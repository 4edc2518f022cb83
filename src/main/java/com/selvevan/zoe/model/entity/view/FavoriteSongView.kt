/*
 * Carries a favorite song's nullable fields between Android components as a Parcelable, with a
 * display title joined from name and artist. Fields are written and read in declaration order.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable

data class FavoriteSongView(val id: String?, val uri: String?, val name: String?, val artist: String?, val coverUrl: String?, val previewUrl: String?) : Parcelable {

    /**
     * Null unless both parts exist; for example, name "Intro" and artist "XX" give "Intro - XX".
     */
    val title = if (name != null && artist != null) "$name - $artist" else null

    /**
     * Reads must follow writeToParcel's order; title is recomputed here rather than parceled.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uri)
        parcel.writeString(name)
        parcel.writeString(artist)
        parcel.writeString(coverUrl)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteSongView> {

        override fun createFromParcel(parcel: Parcel): FavoriteSongView {
            return FavoriteSongView(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteSongView?> {
            return arrayOfNulls(size)
        }
    }
}
