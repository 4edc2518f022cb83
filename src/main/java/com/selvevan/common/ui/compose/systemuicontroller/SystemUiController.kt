/*
 * Finds the hosting activity and the current theme's lightness during composition, pairs them with
 * a SystemUiState in a remembered effect object, and has Compose invoke it after each successful
 * composition.
 */
package com.selvevan.common.ui.compose.systemuicontroller

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.SystemUiControllerSideEffect

/**
 * Set the colors of the System UI bars.
 */
@Composable
fun SystemUiController(state: SystemUiState = rememberSystemUiState()) {
    val context = LocalContext.current
    // A light theme asks for dark icons.
    val useDarkIcons = MaterialTheme.colors.isLight

    // Resolved once and kept; without a ComponentActivity the composable returns early and nothing
    // is applied.
    val activity = remember { context.findComponentActivity() } ?: return

    // Rebuilt only when the activity, state or theme lightness changes.
    val sideEffect = remember(activity, state, useDarkIcons) {
        SystemUiControllerSideEffect(
            activity = activity,
            state = state,
            useDarkIcons = useDarkIcons,
        )
    }

    SideEffect(sideEffect)
}

// Walks the wrapper chain until a ComponentActivity is found.
private fun Context.findComponentActivity(): ComponentActivity? {
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findComponentActivity()
        else -> null
    }
}

/**
 * Alpha 0x80 is 128/255, about 50% opaque; 0xe6 is 230/255, about 90%.
 */
internal val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
internal val lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
