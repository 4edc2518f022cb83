/*
 * Contract for a toggleable filter with a label resource, query key and checked state.
 */
package com.selvevan.ui.likes.filter

import androidx.annotation.StringRes

interface FilterItem {
    @get:StringRes
    val label: Int
    val query: String
    val checked: Boolean

    fun change(checked: Boolean): FilterItem
}
