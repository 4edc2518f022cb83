/*
 * Parcelable account status with an optional user id and an optional premium flag. writeToParcel
 * writes the id first, then a 0/1 presence marker, and then the premium value only when it is
 * present. CREATOR must read the fields back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserSnapshot(val userId: String?, val premium: Boolean?) : AccountStatus(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.userId)
        if (this.premium == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.premium) 1 else 0)
        }
    }

    override fun toString(): String {
        return "Frozen(userId=$userId, premium=$premium)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSnapshot> = UserSnapshotCreator()
    }
}
