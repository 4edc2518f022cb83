/*
 * Orders TextUnit values by their raw numeric value, ignoring their unit type.
 */
package com.selvevan.common.ui.compose.text

import androidx.compose.ui.unit.TextUnit

class SuggestedFontSizeComparator : Comparator<TextUnit> {
    override fun compare(o1: TextUnit, o2: TextUnit) = compareValues(o1.value, o2.value)
}
