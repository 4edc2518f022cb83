package com.selvevan.zoe.model.enums

/**
 * Days of the week as the notification schedule stores them: 0 is Sunday, as in
 * DateFormatSymbols.shortWeekdays[value + 1].
 */
enum class Day(val value: Long) {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6)
}
