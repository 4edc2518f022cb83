/*
 * Turns a UiText into a String using the ResourceProvider lookups, and returns StringText
 * unchanged.
 */
package com.selvevan.zoe.extensions

import com.selbevan.core.model.UiText
import com.selvevan.zoe.model.ResourceProvider

fun UiText.getString(resourceProvider: ResourceProvider): String {
    return when (this) {
        is UiText.ResourceText -> resourceProvider.stringf[id].invoke(*(formatArgs?.toTypedArray() ?: emptyArray()))
        is UiText.PluralResourceText -> {
            resourceProvider.quantityString[id].invoke(count, *(formatArgs?.toTypedArray() ?: emptyArray()))
        }
        is UiText.ResourceTexts -> {
            // Each piece is formatted with the args stored under its own id, and the pieces are
            // joined with single spaces; ids [a, b] give "A B", and an id missing from formatArgs
            // gets no args.
            ids.withIndex().joinToString(separator = "") { (index, id) ->
                (if (index > 0) " " else "") +
                        resourceProvider.stringf[id].invoke(*formatArgs?.get(id)?.toTypedArray().orEmpty())
            }
        }
        is UiText.StringText -> text
    }
}
