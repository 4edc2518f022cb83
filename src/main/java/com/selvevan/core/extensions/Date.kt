package com.selvevan.core.extensions

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

val Date?.zulu: String?
    get() {
        return if (null != this) {
            // A new formatter on each call, because SimpleDateFormat keeps mutable state and
            // cannot be shared across threads; the literal Z holds because the zone is UTC.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.format(this)
        } else null
    }

/**
 * Supports Date with and without time zone e.g.
 * 2017-11-09
 * 2013-01-29T17:46:56Z
 * 2015-02-09T15:20:16.930Z
 */
fun String?.toDate(): Date? {
    // Null input gives null, and so does text that none of the three patterns can parse.
    if (null == this) return null
    var parsedDate: Date? = null
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.parse(this)
    } catch (e: ParseException) {
        println("[DATE] error 0: $e")

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            parsedDate = sdf.parse(this)
        } catch (e1: ParseException) {
            println("[DATE] error 1: $e1")

            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                parsedDate = sdf.parse(this)
            } catch (e2: ParseException) {
                println("[DATE] error 2: $e2")
            }
        }
    }

    return parsedDate
}

/**
 * @return date in the default locale's date format, in UTC
 */
fun Date.toBirthDateString(): String {
    val format = DateFormat.getDateInstance()
    // Formatted in UTC so that a date stored as midnight UTC shows the same calendar day in every
    // device time zone.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}

val Date?.age: Int
    get() {
        if (this == null) return 0
        // Today is read in the device's default zone, and the same calendar is then reused, in UTC,
        // to read the birth date's fields.
        val today = GregorianCalendar()
        val todayYear = today[Calendar.YEAR]
        val todayMonth = today[Calendar.MONTH]
        val todayDay = today[Calendar.DAY_OF_MONTH]

        today.timeZone = TimeZone.getTimeZone("UTC")
        today.time = this
        var age = todayYear - today[Calendar.YEAR]

        // One year less until the birthday is reached. Born on day 15 of month 6, and checked on
        // day 14 of month 6 thirty years later, this gives 29.
        if (todayMonth < today[Calendar.MONTH] || todayMonth == today[Calendar.MONTH] && todayDay < today[Calendar.DAY_OF_MONTH]) {
            age--
        }

        // A birth date in the future would give a negative age, so it is reported as 0.
        return age.coerceAtLeast(0)
    }

/**
 * @return `true` if Long (timestamp in milliseconds) represents date that is more than [minutes] minutes ago
 */
fun Long.isMoreThanXMinutesAgo(minutes: Int): Boolean {
    require(minutes >= 0) { "Number of minutes ago cannot be negative" }
    // toMinutes truncates, so a timestamp 90 seconds old counts as 1 minute, and the check is
    // false for minutes = 2.
    return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this) >= minutes
}

/**
 * @return `true` if Long (timestamp in milliseconds) represents date that is less than [minutes] minutes ago
 */
fun Long.isLessThanXMinutesAgo(minutes: Int): Boolean {
    // This is a plain negation, so a timestamp exactly at the boundary counts as "more"; the same
    // non-negative rule also applies here.
    return !this.isMoreThanXMinutesAgo(minutes)
}

/**
 * Checks if Long (timestamp in milliseconds) represents date that is more than [days] days from today
 * without taking time of day into account
 */
fun Long.isMoreThanXTimelessDaysAgo(days: Int): Boolean {
    require(days >= 0) { "Number of days ago cannot be negative" }
    val timeMillis = this
    // toDays counts whole days since the epoch, so day boundaries fall at midnight UTC. Times of
    // 23:59 and 00:01 UTC differ by one day.
    val thenDays = TimeUnit.MILLISECONDS.toDays(timeMillis)
    val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
    return today - thenDays >= days
}

/**
 * Checks if Long (timestamp in milliseconds) represents date that is less than [days] days from today
 * without taking time of day into account
 */
fun Long.isLessThanXTimelessDaysAgo(days: Int): Boolean {
    return !this.isMoreThanXTimelessDaysAgo(days)
}
