/*
 * Wraps ImageSourceChooser, given three empty callbacks, in a Surface; both composable lambdas are
 * object properties created once and reused.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsImageSourceChooserKt {

    internal val chooserSurfaceLambda: @Composable () -> Unit = {
        Surface(content = chooserContentLambda)
    }

    internal val chooserContentLambda: @Composable () -> Unit = {
        ImageSourceChooser({ }, { }, { })
    }

}
