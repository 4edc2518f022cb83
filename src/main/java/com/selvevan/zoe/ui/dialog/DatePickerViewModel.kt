/*
 * Holds the picker's day, its 1-based month and its year as live data, along with the bounds the
 * picker offers: month names, a year range and the day count for the selected month. setCalendar
 * must run first, because date and setDayMaxValue both force-unwrap the month and year values.
 */
package com.selvevan.zoe.ui.dialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.utcCalendar
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.util.Calendar
import java.util.Date

class DatePickerViewModel(private val resourceProvider: ResourceProvider) : ZoeViewModel() {

    /**
     * Reverses setCalendar's month shift, so a month value of 3 sets Calendar.MONTH to 2, which is
     * March.
     */
    val date: Date
        get() = utcCalendar().apply {
            set(Calendar.DAY_OF_MONTH, day.value!!)
            set(Calendar.MONTH, month.value!! - 1)
            set(Calendar.YEAR, year.value!!)
        }.time

    val day = MutableLiveData<Int>()
    val month = MutableLiveData<Int>()
    val year = MutableLiveData<Int>()
    val monthValues = MutableLiveData<Array<String>>()
    /**
     * Recomputes when month or year changes, and only while something observes it.
     */
    val daysInMonth = MediatorLiveData<Int>().apply {
        addSource(month) { value = setDayMaxValue() }
        addSource(year) { value = setDayMaxValue() }
    }
    val yearMax = MutableLiveData<Int>()
    val yearMin = MutableLiveData<Int>()

    fun setCalendar(calendar: Calendar) {
        val currentDate = utcCalendar()

        monthValues.value = resourceProvider.stringArray(R.array.months)
        // With a current UTC year Y, the years offered run from Y-80 to Y-18.
        yearMax.value = currentDate[Calendar.YEAR] - 18
        yearMin.value = currentDate[Calendar.YEAR] - 80

        day.value = calendar[Calendar.DAY_OF_MONTH]
        month.value = calendar[Calendar.MONTH] + 1
        // The selected year never goes past the allowed maximum
        year.value = if (calendar[Calendar.YEAR] > currentDate[Calendar.YEAR] - 18) {
            currentDate[Calendar.YEAR] - 18
        } else {
            calendar[Calendar.YEAR]
        }
        // Set directly because the mediator sources only fire while an observer is active.
        daysInMonth.value = setDayMaxValue()
    }

    /**
     * For a month value of 2, this gives 29 in a leap year and 28 otherwise.
     */
    fun setDayMaxValue(): Int {
        return utcCalendar().apply {
            // Start from the first day so a short month does not roll over into the next one
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, month.value!! - 1)
            set(Calendar.YEAR, year.value!!)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
