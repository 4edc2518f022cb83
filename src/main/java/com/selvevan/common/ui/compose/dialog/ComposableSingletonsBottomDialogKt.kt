/*
 * Holds one composable lambda that draws nothing, created once as an object property.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsBottomDialogKt {

    internal val dialogContentLambda: @Composable () -> Unit = { }

}
