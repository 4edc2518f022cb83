/*
 * Pairs a verification status with its reason and passes both through a Parcel. Each enum is
 * written by its name and rebuilt with valueOf, with status first and reason second.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selvevan.zoe.model.enums.VerificationStatusEnum

data class PhotoVerification constructor(
    val status: VerificationStatusEnum,
    val reason: VerificationReasonEnum
) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException when the name read back matches no constant, and the
     * !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        VerificationStatusEnum.valueOf(parcel.readString()!!),
        VerificationReasonEnum.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Status must be written before reason to match the read order in the Parcel constructor.
        parcel.writeString(status.name)
        parcel.writeString(reason.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoVerification> {
            override fun createFromParcel(parcel: Parcel): PhotoVerification {
                return PhotoVerification(parcel)
            }

            override fun newArray(size: Int): Array<PhotoVerification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
