/*
 * Formats an hour and minute as a time string, in 24-hour or 12-hour form following the device
 * setting.
 */
package com.selvevan.zoe.business

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeFormat(val context: Context) {

    /**
     * Only hour and minute are set on the current time; the patterns ignore the other fields. For
     * example, 14 and 5 give "14:05", or "02:05" with the locale's PM marker.
     */
    fun timeToString(hour: Long, minute: Long): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())

        return if (DateFormat.is24HourFormat(context)) {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            format.format(calendar.time)
        } else {
            val format = SimpleDateFormat("hh:mm a", Locale.getDefault())
            format.format(calendar.time)
        }
    }

}
