/*
 * Holds a relation's like flags, date and status, derives status checks from them, and passes
 * between Android components as a Parcel; writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable
import com.selvevan.zoe.model.enums.RelationStatusEnum
import java.util.Date

data class RelationView(
    val likesMe: Boolean = false,
    val date: Date?,
    val unhideLike: Boolean = false,
    val status: RelationStatusEnum?
) : Parcelable {
    /**
     * Declared in the body, so these flags follow status but stay out of equals, hashCode, copy
     * and the parcel.
     */
    val powerlikesMe: Boolean = RelationStatusEnum.POWERLIKES_ME == status
    val powerlikedHer: Boolean = RelationStatusEnum.POWERLIKED_HER == status
    val isMatch: Boolean = RelationStatusEnum.MATCHED == status
    /**
     * A null status makes every derived flag false.
     */
    val isPositive = (RelationStatusEnum.MATCHED == status
            || RelationStatusEnum.LIKED_HER == status
            || RelationStatusEnum.LIKES_ME == status)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (likesMe) 1 else 0)
        parcel.writeSerializable(date)
        parcel.writeInt(if (unhideLike) 1 else 0)
        // The int marker before the enum name lets a null status round-trip, since
        // createFromParcel reads it before any string.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationView> {
        override fun createFromParcel(parcel: Parcel): RelationView {
            val likesMe = (parcel.readInt() != 0)
            val date = parcel.readSerializable() as Date?
            val unhideLike = (parcel.readInt() != 0)
            return RelationView(
                likesMe,
                date,
                unhideLike,
                if (parcel.readInt() != 0) RelationStatusEnum.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int) = arrayOfNulls<RelationView>(size)
    }
}
