/*
 * Supplies PremiumDialogContent with literal title and description strings and a crown drawable,
 * stored as one composable lambda created once.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import com.selvevan.common.ui.compose.R

@Suppress("ClassName")
internal object ComposableSingletonsPremiumDialogKt {

    /**
     * The drawable comes from the compose module's R, and onPremiumClick takes one argument that
     * it ignores.
     */
    internal val dialogContentLambda: @Composable () -> Unit = {
        PremiumDialogContent(
            title = "See Who likes you",
            description = "Skip swiping and match with them right now",
            imageRes = R.drawable.ic_premium_crown,
            onPremiumClick = { _ -> }
        )
    }

}
