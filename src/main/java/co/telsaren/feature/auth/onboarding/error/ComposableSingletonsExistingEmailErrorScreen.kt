/*
 * Stores the existing-email error screen as reusable composable lambda values.
 */
package co.telsaren.feature.auth.onboarding.error

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Existing e-mail error screen with no-op callbacks.
internal val existingEmailErrorContent: @Composable () -> Unit = {
    ExistingEmailErrorScreen({}, {})
}

/**
 * Wraps the no-op content lambda in a Material Surface.
 */
internal val existingEmailErrorSurface: @Composable () -> Unit = {
    Surface(content = existingEmailErrorContent)
}
