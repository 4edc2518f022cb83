package com.selvevan.common.ui.compose.extentions

import androidx.compose.ui.text.AnnotatedString

/**
 * borderIndices holds start and end offsets into text, two per link, in order.
 */
data class UnderlineLink(
    val text: AnnotatedString,
    val borderIndices: List<Int>,
)
