/*
 * Callback for the whole text of an edited field.
 */
package com.selvevan.zoe.ui.binding

fun interface TextChangeListener {
    fun onTextChanged(text: String)
}
