/*
 * Returns the substring, or null when the string is empty or the indices fall out of range.
 */
package com.selbevan.ui.datepicker

internal fun String.substringOrNull(startIndex: Int, endIndex: Int): String? {
    return if (isEmpty()) null else try {
            substring(startIndex, endIndex)
        } catch (e: StringIndexOutOfBoundsException) {
            null
        }
}
