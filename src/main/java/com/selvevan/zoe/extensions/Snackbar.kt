/*
 * Builds, configures and shows Material snackbars through a setup block, with helpers for the
 * action and the action text colour.
 */
package com.selvevan.zoe.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun Snackbar.action(text: String, action: () -> Snackbar) {
    // The Snackbar returned by action is discarded; the click listener only invokes the lambda.
    setAction(text) { action() }
}

inline var Snackbar.actionTextColor: Int
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setActionTextColor(value)
    }

inline fun snackbar(
    view: View,
    text: String,
    duration: Int,
    setup: Snackbar.() -> Unit
) {
    val snackbar = Snackbar.make(view, text, duration)
    setup(snackbar)
    snackbar.show()
}
