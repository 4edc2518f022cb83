/*
 * A parcelable profile detail row. It writes the key by its name, then the title, then the value,
 * and ProfileDetailViewCreator must read them back in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ProfileDetailView(
    val key: ProfileField2,
    val title: String,
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key.name)
        out.writeString(title)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDetailView> = ProfileDetailViewCreator()
    }
}
