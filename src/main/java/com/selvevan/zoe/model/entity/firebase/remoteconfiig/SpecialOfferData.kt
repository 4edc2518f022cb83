/*
 * Carries a special offer's discount, free-trial days, subscription period and intro price cycle
 * count across Android Parcels. writeToParcel and the nested Creator must read and write the same
 * fields in the same order, because a Parcel holds no field names.
 */
package com.selvevan.zoe.model.entity.firebase.remoteconfiig

import android.os.Parcel
import android.os.Parcelable
import com.selvevan.zoe.model.enums.SubscriptionPeriod

data class SpecialOfferData(val discount:Long?, val freeTrialDays:Int?, val subscriptionPeriod: SubscriptionPeriod, val introPriceCycles:Int = 1):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // Each nullable field is written as an int presence flag (1 or 0) and then its value
            // only when the flag is 1, so a null discount takes one int and no long.
            if(discount!=null){
                writeInt(1)
                writeLong(discount)
            } else
                writeInt(0)

            if(freeTrialDays!=null){
                writeInt(1)
                writeInt(freeTrialDays)
            } else
                writeInt(0)

            // The enum is stored by name and read back with valueOf, so renaming a
            // SubscriptionPeriod constant breaks parcels written with the old name.
            writeString(subscriptionPeriod.name)
            writeInt(introPriceCycles)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SpecialOfferData>{
        override fun createFromParcel(source: Parcel?): SpecialOfferData {
            return source?.let {
                // The arguments are read in write order: a flag and optional long, a flag and
                // optional int, the period name, then the cycle count. A null source or a missing
                // period string throws.
                SpecialOfferData(
                    if(it.readInt()!=0) it.readLong() else null,
                    if(it.readInt()!=0) it.readInt() else null,
                    SubscriptionPeriod.valueOf(it.readString()!!),
                    it.readInt()
                )
            }!!
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SpecialOfferData?>  = Array(size){null}
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SpecialOfferData> = Creator()
    }
}
