/*
 * Converts between epoch milliseconds and LocalDateTime at a fixed offset, which is UTC unless
 * another is given, and turns a LocalDateTime into a relative label. relativeText converts both
 * the value and the current time with toEpochMilli's default UTC offset. Because the same offset
 * is used on both sides, their difference is the elapsed span.
 */
package com.selvevan.common.ui.resources

import android.text.format.DateUtils
import com.selbevan.core.model.UiText
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

fun toLocalDateTime(
    timeInMillis: Long,
    offset: ZoneOffset = ZoneOffset.UTC
): LocalDateTime {
    val timeZoneDateTime = Instant
        .ofEpochMilli(timeInMillis)
        .atOffset(offset)

    return timeZoneDateTime.toLocalDateTime()
}

fun LocalDateTime.toEpochMilli(offset: ZoneOffset = ZoneOffset.UTC): Long =
    this.atOffset(offset).toInstant().toEpochMilli()

val LocalDateTime.relativeText: UiText
    get() {
        val now = LocalDateTime.now()
        val timeInMillis = this.toEpochMilli()

        val previousTime = now.toEpochMilli() - timeInMillis
        val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault())
        val formattedDate = this.format(dateFormatter)
            .replaceFirstChar { it.uppercase(Locale.ROOT) }

        // Six days is 518,400,000 ms. Anything at least that old skips the relative labels and
        // shows the month abbreviation, day and year.
        val defaultTime = previousTime < DateUtils.DAY_IN_MILLIS * 6
        return when {
            defaultTime -> {
                when {
                    // These branches compare calendar dates, not elapsed time. A time late on the
                    // previous day is labelled yesterday even though it is under 24 hours old.
                    now.toLocalDate() == this.toLocalDate() -> {
                        UiText.ResourceText(R.string.today)
                    }

                    now.toLocalDate().minusDays(1L) == this.toLocalDate() -> {
                        UiText.ResourceText(R.string.yesterday)
                    }

                    else -> {
                        // Inside the six-day window but before yesterday, the full weekday name
                        // for the default locale is shown with its first character upper-cased.
                        // formattedDate is the fallback.
                        UiText.StringText(
                            dayOfWeek
                                .getDisplayName(TextStyle.FULL, Locale.getDefault())
                                ?.replaceFirstChar { it.uppercase(Locale.ROOT) }
                                ?: formattedDate
                        )
                    }
                }
            }

            else -> {
                UiText.StringText(formattedDate)
            }
        }
    }
