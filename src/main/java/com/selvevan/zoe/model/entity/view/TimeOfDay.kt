/*
 * Holds a time of day as hour and minute, which can be turned into total minutes and sent through
 * a Parcel.
 */
package com.selvevan.zoe.model.entity.view

import android.os.Parcel
import android.os.Parcelable

import java.util.concurrent.TimeUnit

class TimeOfDay(
    val hour: Long,
    val minute: Long
) : Parcelable {

    // Splits a total number of minutes into hours and minutes
    constructor(time: Long) : this(time / 60, time % 60)

    /**
     * Reverses the secondary constructor, so hour 8 and minute 30 give 510.
     */
    fun time(): Long =
        TimeUnit.HOURS.toMinutes(hour) + minute


    override fun describeContents(): Int = 0

    /**
     * Writes hour, then minute; createFromParcel reads them back in that order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(hour)
        writeLong(minute)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TimeOfDay> = object : Parcelable.Creator<TimeOfDay> {
            override fun createFromParcel(source: Parcel): TimeOfDay = TimeOfDay(source.readLong(), source.readLong())
            override fun newArray(size: Int): Array<TimeOfDay?> = arrayOfNulls(size)
        }
    }
}
