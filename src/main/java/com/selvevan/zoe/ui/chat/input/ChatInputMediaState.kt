/*
 * Keeps a snap flag in Compose state, seeded from initialSnapValue, so composables reading isSnap
 * recompose whenever setSnap or onSnapChanged changes it.
 */
package com.selvevan.zoe.ui.chat.input

import androidx.compose.runtime.mutableStateOf

data class ChatInputMediaState(
    val admin: Boolean,
    val initialSnapValue: Boolean
) {

    private val snapState = mutableStateOf(initialSnapValue)

    fun isSnap(): Boolean = snapState.value

    fun onSnapChanged() {
        setSnap(!isSnap())
    }

    fun setSnap(active: Boolean) {
        this.snapState.value = active
    }
}
