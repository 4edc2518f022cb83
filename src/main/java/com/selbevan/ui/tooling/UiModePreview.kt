package com.selbevan.ui.tooling

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/**
 * Tooling annotation for previewing the composable in Dark and Light modes.
 */
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES,
)
/**
 * Each annotated composable renders twice, once per night-mode setting.
 */
@Preview(
    name = "Light",
    uiMode = UI_MODE_NIGHT_NO,
)
annotation class UiModePreview
