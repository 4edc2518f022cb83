/*
 * Holds fixed composable lambdas that render OutOfPowerMessagesDialog with an empty string and
 * three no-op callbacks.
 */
package com.selvevan.ui.powermessages.outof

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsOutOfPowerMessagesDialogKt {
    internal val dialogContentLambda: @Composable () -> Unit = @Composable {
        OutOfPowerMessagesDialog(
            "",
            {},
            {},
            {}
        )
    }

    internal val dialogSurfaceLambda: @Composable () -> Unit = @Composable {
        Surface {
            // Calling the content lambda inside Surface draws the dialog over the Surface's
            // background and content colours.
            dialogContentLambda()
        }
    }
}
