/*
 * Holds two composable lambdas showing a SocialButton labelled "Next" with a no-op click, one bare
 * and one placed inside a Surface.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.primary
import com.selvevan.common.ui.style.primaryDisabled

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal val socialNextButtonLambda = @Composable {
    SocialButton(
        { },
        text = UiText.StringText("Next"),
        brush = primary,
        disabledBrush = MaterialTheme.colors.primaryDisabled
    )
}

/**
 * Calls the button lambda in Surface's content slot, so it picks up the Surface's background and
 * content colour.
 */
internal val socialSurfaceLambda = @Composable { Surface { socialNextButtonLambda() } }
