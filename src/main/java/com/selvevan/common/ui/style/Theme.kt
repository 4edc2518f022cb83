/*
 * Supplies the app's Material theme by wrapping content in MaterialTheme with one of two fixed
 * palettes and the shared typography.
 */
package com.selvevan.common.ui.style

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Both palettes share the same primary, secondary and error colors and the colors drawn on them.
 * They differ only in background, surface, onBackground and onSurface.
 */
private val darkColors = darkColors(
    primary = ElectricViolet,
    primaryVariant = Heliotrope,

    secondary = ElectricViolet,
    secondaryVariant = WildStrawberry,
    background = Bastille,
    surface = DirtyPurple,
    error = ReddishPink,

    onPrimary = White,
    onSecondary = White,
    onBackground = White,
    onSurface = MountainMist,

    onError = White
)

private val lightColors = lightColors(
    primary = ElectricViolet,
    primaryVariant = Heliotrope,

    secondary = ElectricViolet,
    secondaryVariant = WildStrawberry,
    background = White,
    surface = White,
    error = ReddishPink,

    onPrimary = White,
    onSecondary = White,
    onBackground = DirtyPurple,
    onSurface = SaltBox,

    onError = White
)

@Composable
fun ZoeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // No shapes are passed, so MaterialTheme's default shapes apply.
    MaterialTheme(
        colors = if (darkTheme) {
            darkColors
        } else {
            lightColors
        },
        typography = typography,
        content = content
    )
}
