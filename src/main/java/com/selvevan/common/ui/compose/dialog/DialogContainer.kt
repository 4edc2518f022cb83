/*
 * Shows content in a full-screen dialog as a rounded card pinned to the bottom, with tapping
 * outside the card calling onDismiss. DialogContainer works out the padding from the navigation
 * bar insets and the API level. It then passes that padding to DialogContainerContent, which draws
 * a clickable backdrop with the card above it.
 */
package com.selvevan.common.ui.compose.dialog

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.compose.plus

@Composable
fun DialogContainer(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val navigationBarInsets = WindowInsets.navigationBars.asPaddingValues()
    // The bottom inset is only counted from API 33 (TIRAMISU) on; earlier versions use zero.
    val navigationBarBottomPadding =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            navigationBarInsets.calculateBottomPadding()
        } else {
            0.dp
        }

    // Joins the navigation bar insets with fixed 16.dp side margins and a 40.dp top margin using
    // the imported plus operator.
    val contentPaddingValues =
        navigationBarInsets +
            PaddingValues(
                start = 16.dp,
                top = 40.dp,
                end = 16.dp,
                bottom =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        // On API 35 and above, a short bar gets 24.dp added: a 16.dp bar gives
                        // 40.dp, while a 48.dp bar stays at 48.dp.
                        navigationBarBottomPadding + if (navigationBarBottomPadding < 20.dp) 24.dp else 0.dp
                    } else {
                        0.dp
                    },
            )

    // Turning off the platform default width lets the dialog window span the screen, so the
    // backdrop covers it all.
    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
            ),
    ) {
        DialogContainerContent(
            onDismiss = onDismiss,
            contentPaddingValues = contentPaddingValues,
            content = content,
        )
    }
}

@Composable
private fun DialogContainerContent(
    onDismiss: () -> Unit,
    contentPaddingValues: PaddingValues,
    content: @Composable () -> Unit
) {
    // This is the full-size backdrop; remember keyed on onDismiss keeps the same click lambda
    // across recompositions until the callback changes.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .noIndicationClickable(remember(onDismiss) { { onDismiss() } }),
        contentAlignment = Alignment.TopStart,
    ) {
        // The padding is applied before align, so the card sits inset from the bottom centre by
        // the computed margins.
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(contentPaddingValues)
                    .align(Alignment.BottomCenter)
                    .noIndicationClickable(), // consumes taps so they don't reach the dismissing background
            shape = RoundedCornerShape(16.dp),
            content = content,
        )
    }
}
