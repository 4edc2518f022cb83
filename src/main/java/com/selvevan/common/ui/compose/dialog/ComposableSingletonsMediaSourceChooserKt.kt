/*
 * Renders MediaSourceChooser inside a Surface with a literal title and two literal choices; both
 * composable lambdas are object properties created once.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.selbevan.core.model.UiText

@Suppress("ClassName")
internal object ComposableSingletonsMediaSourceChooserKt {

    internal val chooserSurfaceLambda: @Composable () -> Unit = {
        Surface(content = chooserContentLambda)
    }

    /**
     * Each MediaSource pairs a label with an empty trailing click lambda, so picking either choice
     * does nothing, and onDismiss does nothing either.
     */
    internal val chooserContentLambda: @Composable () -> Unit = {
        MediaSourceChooser(
            title = UiText.StringText("Title"),
            choices = listOf(
                MediaSource(UiText.StringText("Option 1")) { },
                MediaSource(UiText.StringText("Option 2")) { }
            ),
            onDismiss = { }
        )
    }

}
