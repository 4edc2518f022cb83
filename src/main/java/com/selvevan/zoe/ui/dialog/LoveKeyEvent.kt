/*
 * One-shot outcomes of the swipe request, published to the dialog.
 */
package com.selvevan.zoe.ui.dialog

sealed class LoveKeyEvent {
    object MatchSuccess : LoveKeyEvent()
    data class Error(val message: String) : LoveKeyEvent()
}
