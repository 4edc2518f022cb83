package com.selvevan.zoe.business

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats dates for file names.
 */
class DateFormat {

    /** For example 20240131_142501: ASCII digits whatever the device locale. */
    fun createTimeStamp(date: Date): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date)
}
