/*
 * Date helpers that make a short time label, parse UTC timestamps with millisecond precision, and
 * measure how far such a timestamp lies from now. Parse failures are printed and become null,
 * which the other helpers pass on or replace with 0.
 */
package com.selbevan.core.extension

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

fun Date.getTimeString(nowLabel: String): String {
    // A date in the future gives a negative diff, so it also shows the now label.
    val currentTime = Date().time
    val diff = currentTime - this.time

    // Anything younger than one minute is shown as "now"
    return when {
        diff < 60_000L -> nowLabel
        else -> SimpleDateFormat("HH:mm").format(this.time)
    }
}

fun toDate(text: String?): OffsetDateTime? {
    if (text == null) return null
    try {
        // The text needs exactly three fraction digits and a literal trailing Z; any other form
        // fails to parse and gives null.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val offset = ZoneOffset.UTC
        return LocalDateTime.parse(
            text,
            formatter.withZone(offset)
        ).atOffset(offset)
    } catch (e : DateTimeParseException) {
        println("[DATE] [DateTimeParseException] error: $e")
    } catch (e : DateTimeException) {
        println("[DATE] [DateTimeException] error: $e")
    }
    return null
}

fun toLocalDateTime(text: String?): LocalDateTime? {
    return toDate(text)?.toLocalDateTime()
}

fun String.toTimestamp(): Long {
    if (isBlank()) return 0L

    // The result is positive for future timestamps and negative for past ones, so a time 5 seconds
    // ahead gives about 5000; blank or unparseable text gives 0.
    return toDate(this)?.let { Instant.now().until(it, ChronoUnit.MILLIS) } ?: 0L
}
