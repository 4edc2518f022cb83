/*
 * Draws a close icon and keeps a composable lambda that calls it.
 */
package com.selvevan.ui.powermessages.send

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
internal fun closeIconContent() {
    Icon(Icons.Filled.Close, contentDescription = null)
}

/**
 * One lambda instance, shared by every reader of this val.
 */
internal val closeIconLambda: @Composable () -> Unit = { closeIconContent() }
