/*
 * Shows caller content in a full-screen dialog, as a rounded card pinned to the bottom of the
 * screen. Taps on the backdrop around the card call onDismiss, and the card has its own
 * noIndicationClickable. The card's padding makes room for the navigation bar.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.compose.plus

/**
 * Generic bottom dialog.
 */
@Composable
fun BottomDialog(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // This is read during composition, so the padding follows the current navigation bar inset,
    // for example after a rotation.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    // The bottom navigation-bar inset comes only from the left side of the +. For a 48dp bar, the
    // bottom value passed in is 0dp.
    val dialogPadding = navigationBarsPadding + PaddingValues(
        start = 16.dp,
        top = 40.dp,
        end = 16.dp,
        bottom = 0.dp,
    )
    // With usePlatformDefaultWidth false the dialog window can span the full width, so the 16dp
    // side padding, not the platform margins, sets how wide the card is.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The full-size Box is the backdrop; a tap on it calls onDismiss with no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noIndicationClickable { onDismiss() },
            contentAlignment = Alignment.TopStart,
        ) {
            // align(BottomCenter) overrides the Box's TopStart alignment. The 40dp top padding
            // keeps a strip of backdrop visible even above a tall card.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dialogPadding)
                    .align(Alignment.BottomCenter)
                    .noIndicationClickable(),
                shape = RoundedCornerShape(16.dp),
                content = content,
            )
        }
    }
}

/**
 * Shows the dialog with empty content, so only the card shape and padding appear.
 */
@Preview
@Composable
private fun BottomDialogPreview() {
    BottomDialog(
        onDismiss = {},
    ) {
    }
}
