package com.selvevan.ui.powermessages.outof

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsOutOfPowerMessagesDialogKt {
    /**
     * Shows the dialog with empty text and callbacks that do nothing.
     */
    internal val lambdaMinus1461169145: @Composable () -> Unit = @Composable {
        OutOfPowerMessagesDialog(
            "",
            {},
            {},
            {}
        )
    }

    internal val lambda1341357507: @Composable () -> Unit = @Composable {
        // The Surface gives the dialog Material background and content colours.
        Surface {
            lambdaMinus1461169145()
        }
    }
}
