/*
 * Turns delimited parts of a string into underlined, coloured spans and returns the styled text
 * with the span offsets wrapped in UnderlineLink.
 */
package com.selvevan.common.ui.compose.extentions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * Create an underlined, colored link section between the delimiter and record its start and end indices.
 */
fun String.withUnderlineLink(
    color: Color,
    delimiter: String = "__link__",
): UnderlineLink {
    val split = split(delimiter)
    val listIndices = mutableListOf<Int>()
    val text = buildAnnotatedString {
        split.forEachIndexed { i, s ->
            if (i % 2 != 0) {
                // length is the builder's current output length with delimiters removed, so "see
                // __link__terms__link__ now" records 4 and 9.
                listIndices.add(length)
                withStyle(SpanStyle(color, textDecoration = TextDecoration.Underline)) {
                    append(s)
                }
                listIndices.add(length)
            } else {
                append(s)
            }
        }
    }
    // Indices come in start/end pairs, one pair per odd-index piece.
    return UnderlineLink(text, listIndices)
}
