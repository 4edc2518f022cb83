/*
 * A Parcelable that holds a list of day values and two LongPair bounds; writeToParcel writes the
 * day count, then each day, then from and then to, and CREATOR must read them back in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class NotificationSchedule(
    val days: List<Long>,
    val from: LongPair,
    val to: LongPair,
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(days.size)
        days.forEach { value -> out.writeLong(value) }
        from.writeToParcel(out, i)
        to.writeToParcel(out, i)
    }

    override fun describeContents() =
        0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSchedule> = NotificationScheduleCreator()
    }
}
