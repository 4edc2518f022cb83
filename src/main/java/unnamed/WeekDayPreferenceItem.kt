/*
 * Holds the selected weekday numbers for a preference row. Toggling a day adds or removes it and
 * passes CollectionHelpers.copyOf(days) to the click callback.
 */
package unnamed

import java.text.DateFormatSymbols
import java.util.Locale

class WeekDayPreferenceItem(
    @get:JvmName("getDays") val days: MutableList<Long>,
    @get:JvmName("getOnClick") val onClick: Mapper,
) : PreferenceItem() {

    override
    /**
     * Only days is hashed, matching equals, which also ignores onClick.
     */
    fun hashCode(): Int {
        return days.hashCode()
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeekDayPreferenceItem

        if (days != other.days) return false

        return true
    }

    fun isDayChecked(day: Long): Boolean {
        return days.contains(day)
    }

    fun toggleDay(day: Long) {
        // The toggle adds an absent day and removes a present one, so the list holds no
        // duplicates.
        if (!days.contains(day)) {
            days.add(day)
        } else {
            days.remove(day)
        }
        onClick.invoke(CollectionHelpers.copyOf(days))
    }

    fun letterRepresentation(day: Long): String {
        // shortWeekdays is indexed by Calendar day constants with index 0 empty, so day 0 maps to
        // index 1 (Sunday) and day 6 to index 7 (Saturday).
        return DateFormatSymbols()
            .shortWeekdays[day.toInt() + 1]
            .substring(0, 1)
            .uppercase(Locale.getDefault())
    }
}
