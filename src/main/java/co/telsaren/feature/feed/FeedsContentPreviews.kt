/*
 * Holds a snackbar renderer that draws each SnackbarData with Material's Snackbar using its
 * default styling.
 */
package co.telsaren.feature.feed

import androidx.compose.material.SnackbarData
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable

private val snackbarHostContent: @Composable (SnackbarData) -> Unit = { snackbarData -> Snackbar(snackbarData) }
