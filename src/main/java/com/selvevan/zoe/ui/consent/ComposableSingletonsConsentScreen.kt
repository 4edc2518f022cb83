package com.selvevan.zoe.ui.consent

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Consent content with no-op callbacks.
 */
internal val consentDefaultLambda: @Composable () -> Unit = {
    ConsentContent({}, {})
}

/**
 * Consent content wrapped in a default [Surface].
 */
internal val consentSurfaceLambda: @Composable () -> Unit = {
    Surface(content = consentDefaultLambda)
}
