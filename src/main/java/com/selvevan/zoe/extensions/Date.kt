package com.selvevan.zoe.extensions

import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

val Int.days
    get() = Duration(Calendar.DAY_OF_YEAR, this)

/**
 * This one Calendar is shared by isZeroDate and plus, and each call overwrites its time.
 */
val calendar: Calendar by lazy { Calendar.getInstance() }

/** A calendar in UTC, the zone MaterialDatePicker works in. */
fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

fun Date.isDayEqual(other: Date): Boolean {
    val thisCalendar = Calendar.getInstance().also { it.time = this }
    val otherCalendar = Calendar.getInstance().also { it.time = other }
    // Both day of year and year are compared in the default time zone.
    return thisCalendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR) &&
        thisCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
}

fun Date.isZeroDate(): Boolean {
    calendar.set(1492, Calendar.OCTOBER, 28)
    val thisDate = calendar.time
    return isDayEqual(thisDate)
}

operator fun Date.plus(duration: Duration): Date {
    calendar.time = this
    calendar.add(duration.unit, duration.value)
    return calendar.time
}

/**
 * Relative text such as "5 minutes ago", down to seconds, as the chat lists show dates.
 */
val Date.getRelativeDate: String
    get() = DateUtils.getRelativeTimeSpanString(time, Date().time, 0).toString()
