/*
 * Converts between eight-digit date-picker strings and java.util.Date values at midnight UTC, with
 * the day or the month first.
 */
package com.selbevan.ui.datepicker

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The digits are split by position: with daysFirst, "25122023" gives day 25, month 12 and year
 * 2023.
 */
fun String.parseDatePickerString(daysFirst: Boolean): Date? {
    val day = if (daysFirst) {
        substringOrNull(0, 2)
    } else {
        substringOrNull(2, 4)
    }
    val month = if (daysFirst) {
        substringOrNull(2, 4)
    } else {
        substringOrNull(0, 2)
    }
    val year = substringOrNull(4, 8)
    if (day == null || month == null || year == null) {
        return null
    }

    return try {
        // Out-of-range parts such as month 13 or day 31 in April make LocalDate throw
        // DateTimeException, and null is returned instead.
        val localDate = LocalDate.of(year.toInt(), month.toInt(), day.toInt())
        val dateTime = localDate.atStartOfDay().atZone(ZoneId.of("UTC"))
        Date.from(dateTime.toInstant())
    } catch (e: DateTimeException) {
        println(e.toString())
        null
    }
}

/**
 * Formats in UTC, so a Date built by parseDatePickerString with the same order gives back its
 * original eight digits.
 */
fun Date.toDatePickerString(daysFirst: Boolean = true): String {
    return SimpleDateFormat(
        if (daysFirst) "ddMMyyyy" else "MMddyyyy",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)
}
