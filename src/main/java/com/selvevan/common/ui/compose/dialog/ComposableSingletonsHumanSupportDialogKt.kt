/*
 * Wraps HumanSupportDialog, given four empty callbacks, in a Surface; both composable lambdas are
 * object properties created once and reused on every call.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsHumanSupportDialogKt {

    internal val dialogSurfaceLambda: @Composable () -> Unit = {
        Surface(content = dialogContentLambda)
    }

    internal val dialogContentLambda: @Composable () -> Unit = {
        HumanSupportDialog({ }, { }, { }, { })
    }

}
