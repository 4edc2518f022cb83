/*
 * Wraps FacebookDialogContent, given two empty callbacks, in a Surface; the surface lambda reads
 * the content lambda only when it is invoked.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsFacebookDialogKt {

    internal val dialogSurfaceLambda: @Composable () -> Unit = {
        Surface(content = dialogContentLambda)
    }

    internal val dialogContentLambda: @Composable () -> Unit = {
        FacebookDialogContent({ }, { })
    }

}
