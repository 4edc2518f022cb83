/*
 * TextView that shows a date relative to now: "today", "yesterday" or a weekday name for recent
 * dates, and an absolute date in FORMAT otherwise.
 */
package com.selvevan.zoe.ui.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.TextView
import com.selvevan.zoe.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RelativeTimeTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs, 0) {

    private val FORMAT = "MMM d, yyyy"
    /**
     * 518400000 ms equals six days; dates less than this before now get the relative wording.
     */
    private val WEEK = 518400000

    var date: Date? = null
        set(value) {
            if (value != null) {
                text = if (System.currentTimeMillis() - value.time < WEEK) {
                    val date = Calendar.getInstance()
                    date.timeInMillis = value.time
                    val yesterday = Calendar.getInstance()
                    // Calendar for the day before now, compared by both year and day of year so a
                    // yesterday in the previous year still matches.
                    yesterday.add(Calendar.DAY_OF_YEAR, -1)
                    if (DateUtils.isToday(value.time)) {
                        context.getString(R.string.today)
                    } else if (date[Calendar.YEAR] == yesterday[Calendar.YEAR] &&
                            date[Calendar.DAY_OF_YEAR] == yesterday[Calendar.DAY_OF_YEAR]) {
                        context.getString(R.string.yesterday)
                    } else {
                        date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                    }
                } else {
                    val dateFormat = SimpleDateFormat(FORMAT, Locale.getDefault())
                    dateFormat.format(value)
                }
            }
            // The text is only set for a non-null value, so assigning null keeps the old text.
            field = value
        }
}
