/*
 * Formats schedule days into a parenthesised list of short weekday names in the default locale,
 * optionally prefixed with a localised "except" string. The weekdays, weekend and allDays lists
 * hold the Day values in Monday-first order, as sets that callers can compare against.
 */
package com.selvevan.zoe.business

import com.selvevan.zoe.R
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.enums.Day
import java.text.DateFormatSymbols

class ScheduleFormat(val resourcesProvider: ResourceProvider, val timeFormat: TimeFormat)  {

    /**
     * The lists hold each Day's value, not the enum constants.
     */
    val weekdays = listOf(Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY).map { it.value }

    val weekend = listOf(Day.SATURDAY, Day.SUNDAY).map { it.value }

    val allDays = listOf(
        Day.MONDAY,
        Day.TUESDAY,
        Day.WEDNESDAY,
        Day.THURSDAY,
        Day.FRIDAY,
        Day.SATURDAY,
        Day.SUNDAY
    ).map { it.value }

    fun daysToString(days: List<Long>, showExcept: Boolean): String {
        // Starts with a leading space, so the result can be appended directly after other text.
        val stringBuilder = StringBuilder(" (")

        if (showExcept) {
            val except = resourcesProvider.getString()[R.string.except] as String
            stringBuilder.append(except)
            stringBuilder.append(" ")
        }

        val symbols = DateFormatSymbols()
        val weekDaysNames = symbols.getShortWeekdays()
        days.forEach {
            /**
             * DateFormatSymbols weekday names start at index 1 (SUNDAY = 1, ...).
             */
            val weekDayName = weekDaysNames[it.toInt() + 1]
            stringBuilder.append(weekDayName)
            stringBuilder.append(" ")
        }
        // Drops the trailing separator space, e.g. " (Sun Mon " becomes " (Sun Mon)". With no days
        // and no "except" prefix, it removes the "(" instead, leaving " )".
        stringBuilder.setLength(stringBuilder.length - 1)
        stringBuilder.append(")")

        return stringBuilder.toString()
    }


}
