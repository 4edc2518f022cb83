package co.telsaren.feature.interests

import androidx.compose.runtime.Composable

internal val emptyContent: @Composable () -> Unit = {}

/**
 * Both callbacks are no-ops, so back and done do nothing here.
 */
internal val settingsToolbar: @Composable () -> Unit = {
    SettingsToolbar(
        onBack = {},
        onDone = {},
    )
}
