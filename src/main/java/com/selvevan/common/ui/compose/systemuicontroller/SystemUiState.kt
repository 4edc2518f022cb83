package com.selvevan.common.ui.compose.systemuicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Creates and remember a [SystemUiState] for use with [SystemUiController].
 */
@Composable
fun rememberSystemUiState(
    statusBarColor: Color = Color.Transparent,
    navigationBarColor: Color? = null,
    statusBarIconsColorDark: Boolean? = null,
    navigationBarIconsColorDark: Boolean? = null,
): SystemUiState {
    // Keys cover every argument, so the same instance is returned until one of them changes.
    // Because SystemUiState is a data class, a rebuilt state with equal values still matches the
    // controller's remember key. That keeps the existing side effect in place.
    return remember(statusBarColor, navigationBarColor, statusBarIconsColorDark, navigationBarIconsColorDark) {
        SystemUiState(
            statusBarColor = statusBarColor,
            navigationBarColor = navigationBarColor,
            statusBarIconsColorDark = statusBarIconsColorDark,
            navigationBarIconsColorDark = navigationBarIconsColorDark,
        )
    }
}

/**
 * Define the State of the System UI bars.
 *
 * @param statusBarColor The color of the Status bar.
 * @param navigationBarColor The color of the Navigation bar.
 * @param statusBarIconsColorDark Define if the Status bar icons will be shown in a dark color.
 * @param navigationBarIconsColorDark Define if the Navigation bar icons will be shown in a dark color.
 */
data class SystemUiState(
    val statusBarColor: Color,
    val navigationBarColor: Color?,
    val statusBarIconsColorDark: Boolean?,
    val navigationBarIconsColorDark: Boolean?,
)
