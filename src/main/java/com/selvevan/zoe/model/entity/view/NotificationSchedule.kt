/*
 * Holds a list of days and a from/to TimeOfDay window, and implements Parcelable by hand.
 * writeToParcel writes the day count, each day, then from and to, and CREATOR must read them back
 * in that same order.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable

data class NotificationSchedule(
    val days: List<Long>,
    val from: TimeOfDay,
    val to: TimeOfDay
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(days.size)
            days.forEach(::writeLong)
            from.writeToParcel(this, 0)
            to.writeToParcel(this, 0)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSchedule> = object :
            Parcelable.Creator<NotificationSchedule> {

            // Reads in the same order writeToParcel writes: the count, that many longs, then from
            // and to. An empty list round-trips as a zero count.
            override fun createFromParcel(source: Parcel) = NotificationSchedule(
                ArrayList<Long>().apply { repeat(source.readInt()) { add(source.readLong()) } },
                TimeOfDay.CREATOR.createFromParcel(source),
                TimeOfDay.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<NotificationSchedule?> = arrayOfNulls(size)
        }
    }
}
