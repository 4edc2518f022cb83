package com.selvevan.common.ui.compose.extentions

import androidx.compose.ui.text.AnnotatedString

/**
 * borderIndices holds start and end offsets into text, two per link, in order.
 */
data class UnderlineLink(
    val text: AnnotatedString,
    val borderIndices: List<Int>,
) {
    /** The offsets of the first link; empty when the text has none. */
    val range: IntRange
        get() = if (borderIndices.size < 2) IntRange.EMPTY else borderIndices[0] until borderIndices[1]
}
