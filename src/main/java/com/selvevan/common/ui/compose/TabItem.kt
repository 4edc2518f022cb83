/*
 * Contract for tabs whose title is a string resource ID.
 */
package com.selvevan.common.ui.compose

import androidx.annotation.StringRes

interface TabItem {
    @get:StringRes
    val title: Int
}
