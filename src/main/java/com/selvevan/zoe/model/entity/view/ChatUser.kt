/*
 * Carries a chat participant as a Parcelable data class so it can be passed between Android
 * components. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable

data class ChatUser(val id: Long, val name: String, val photoUrl: String?, val admin: Boolean = false, val status: UserStatus = UserStatus.Ok): Parcelable {
    /**
     * The name is read with !!, so a null string in the parcel throws. A nonzero admin int is read
     * back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        UserStatus.get(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
        parcel.writeInt(if (admin) 1 else 0)
        // The status goes into the parcel as its status string and is turned back into a
        // UserStatus through UserStatus.get.
        parcel.writeString(status.status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatUser> {
        override fun createFromParcel(parcel: Parcel): ChatUser {
            return ChatUser(parcel)
        }

        override fun newArray(size: Int): Array<ChatUser?> {
            return arrayOfNulls(size)
        }
    }
}
