package com.selvevan.zoe.ui.freeze

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Default snackbar for the given snackbar data.
 */
internal val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
    Snackbar(snackbarData)
}
