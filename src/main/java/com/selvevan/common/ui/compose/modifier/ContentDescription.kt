/*
 * Adds a semantics node whose content description is set only when a description is given; by
 * default it merges descendants' semantics.
 */
package com.selvevan.common.ui.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

fun Modifier.contentDescriptionSemantics(description: String?, mergeDescendants: Boolean = true): Modifier {
    return this.semantics(mergeDescendants) {
        if (description != null) {
            contentDescription = description
        }
    }
}
