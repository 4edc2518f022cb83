/*
 * Builds Compose AnnotatedStrings by splitting the receiver on a marker string and setting the
 * pieces in bold. The marker is either bolded wherever it occurs or used as a pair of delimiters
 * that is dropped from the output.
 */
package com.selvevan.common.ui.compose.extentions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Splitting on text and appending text back between neighbouring pieces keeps the string unchanged
 * but bolds every occurrence; for example "a-b-c".bold("-") yields two bold dashes.
 */
fun String.bold(text: String): AnnotatedString {
    val split = split(text)
    return buildAnnotatedString {
        split.forEachIndexed { i, s ->
            append(s)
            if (i != split.lastIndex) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text)
                }
            }
        }
    }
}

/**
 * Create a font-bold text section between the delimiter.
 */
fun String.withBoldParts(delimiter: String = "**"): AnnotatedString {
    val split = split(delimiter)
    return buildAnnotatedString {
        split.forEachIndexed { i, s ->
            if (i % 2 != 0) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(s)
                }
            } else {
                append(s)
            }
        }
    }
}
