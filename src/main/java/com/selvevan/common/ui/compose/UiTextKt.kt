/*
 * Turns a UiText into a display string by resolving each variant against an Android Context; the
 * composable forms take that Context from LocalContext.
 */
package com.selvevan.common.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.selbevan.core.model.UiText

fun UiText.getString(context: Context): String {
    return when (this) {
        is UiText.ResourceText -> {
            // Null formatArgs resolves the resource unformatted.
            context.getString(id, *(formatArgs?.toTypedArray() ?: arrayOf()))
        }

        is UiText.PluralResourceText -> {
            context.resources.getQuantityString(
                id,
                count,
                *(formatArgs?.toTypedArray() ?: arrayOf())
            )
        }

        is UiText.StringText -> {
            text
        }

        is UiText.ResourceTexts -> {
            var text = ""
            // Joins texts with single spaces, so two ids give "A B" and no ids give ""; each id's
            // arguments come from formatArgs.get with the id itself, not idx.
            ids.forEachIndexed { idx, it ->
                if (idx > 0) {
                    text += " "
                }
                text += context.getString(it, *(formatArgs?.get(it)?.toTypedArray() ?: arrayOf()))
            }
            return text
        }
    }
}

@Composable
fun UiText.getString(): String {
    val context = LocalContext.current
    return getString(context)
}

/**
 * The text resolved during composition, the property form of [getString].
 */
val UiText.string: String
    @JvmName("string") @Composable get() = getString()
