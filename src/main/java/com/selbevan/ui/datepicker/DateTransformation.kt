/*
 * Colours the text of a date field without changing its characters. The given color covers offsets
 * 0 to 10. Once the text is long enough, the characters at offsets 1 and 4 are drawn again in that
 * color at full alpha. Both branches of dayFirst end up with these same offsets from their lookup
 * tables.
 */
package com.selbevan.ui.datepicker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class DateTransformation(private val dayFirst: Boolean, private val color: Color) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val transformedString = buildAnnotatedString {
            append(text)

            // Only entries 0, 2 and 7 are read, so with entry 7 equal to 2 the base span ends at 8
            // + 2 = 10.
            val numberOffSetTranslator : Map<Int, Int>
            if(dayFirst) {
                numberOffSetTranslator = mapOf(0 to 0, 1 to 0, 2 to 1, 3 to 1, 4 to 1, 5 to 1, 6 to 2, 7 to 2, 8 to 3)
                addStyle(
                    SpanStyle(color = color),
                    start = numberOffSetTranslator[0]!!,
                    end = 8 + numberOffSetTranslator[7]!!,
                )

                val dayOffSet = numberOffSetTranslator[0]!!
                // dayOffSet is 0, so this needs at least two characters before styling the range 1
                // to 2.
                if(text.length - 1 >= 1 + dayOffSet)
                    addStyle(
                        SpanStyle(color.copy(alpha = 1f)),
                        1+ dayOffSet,
                        2 + dayOffSet
                    )

                val monthOffSet = numberOffSetTranslator[2]!!
                // monthOffSet is 1, so offset 4 gets full alpha only once the text has five or
                // more characters.
                if(text.length - 1 >= 3 + monthOffSet)
                    addStyle(
                        SpanStyle(color.copy(alpha = 1f)),
                        3 + monthOffSet,
                        4 + monthOffSet
                    )
            } else {
                // Entries 0, 2 and 7 give 0, 1 and 2, as in the dayFirst table, so the same
                // offsets 1 and 4 are highlighted.
                numberOffSetTranslator = mapOf(0 to 0, 1 to 0, 2 to 1, 3 to 1, 4 to 2, 5 to 2, 6 to 2, 7 to 2, 8 to 3)
                addStyle(
                    SpanStyle(color = color),
                    start = numberOffSetTranslator[0]!!,
                    end = 8 + numberOffSetTranslator[7]!!,
                )

                val monthOffSet = numberOffSetTranslator[0]!!
                if(text.length - 1 >= 1 + monthOffSet)
                    addStyle(
                        SpanStyle(color.copy(alpha = 1f)),
                        1 + monthOffSet,
                        2 + monthOffSet
                    )

                val dayOffSet = numberOffSetTranslator[2]!!
                if(text.length - 1 >= 3 + dayOffSet)
                    addStyle(
                        SpanStyle(color.copy(alpha = 1f)),
                        3 + dayOffSet,
                        4 + dayOffSet
                    )
            }
        }
        // Identity offset mapping holds because only styles are added and no characters are
        // inserted or removed.
        return TransformedText(transformedString, OffsetMapping.Identity)
    }

}
