/*
 * Defines the app's gradient brushes and adds theme-aware ones as extension properties on Material
 * Colors. Most are top-level values, so each is built once and then shared. Each extension that
 * branches reads Colors.isLight, so passing MaterialTheme.colors gives the variant for the active
 * palette. Brush.linearGradient with no offsets runs from the top-left toward the bottom-right of
 * the drawn area, while vertical and horizontal gradients span the full height or width.
 */
package com.selvevan.common.ui.style

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val gradientG500Light = Brush.linearGradient(listOf(Color(0xFFF6CC86), Color(0xFFFDE6AD)))
val gradientG500Dark = Brush.linearGradient(listOf(Color(0xFFBB8833), Color(0xFFF3C272)))
val gradientG900Light = Brush.linearGradient(listOf(Color(0xFFFEDDA5), Color(0xFFFFEFC6)))
val gradientG900Dark = Brush.linearGradient(listOf(Color(0xFF876226), Color(0xFF795924)))
val gradientGBaseLight = Brush.verticalGradient(listOf(Color(0xFFDAA03F), Color(0xFFF4C06C)))
val gradientGBaseDark = Brush.verticalGradient(listOf(Color(0xFFD99F3E), Color(0xFFF8C674)))
val gradientGBaseDiagonal = Brush.linearGradient(listOf(Color(0xFFD99F3E), Color(0xFFF8C674)))

val primary = Brush.linearGradient(listOf(Color(0XFF9F2FFE), Color(0xFFCD5CFF)))
val primaryHorizontal = Brush.horizontalGradient(listOf(Color(0xFF9F2FFE), Color(0xFFCD5CFF)))
val primaryDisabledLight = Brush.horizontalGradient(listOf(Color(0xFFCD95FD), Color(0xFFE8B4FF)))
val primaryDisabledDark = Brush.horizontalGradient(listOf(Color(0xFF573B71), Color(0xFF573B71)))

val pink = Brush.verticalGradient(listOf(Color(0xFFFE2F57), Color(0xFFFF3997)))

val blue = Brush.linearGradient(listOf(DodgerBlue, Aqua))

val green = Brush.linearGradient(listOf(Malachite, Malachite2))


/**
 * The first two stops share one color, so with six evenly spaced stops the first fifth of the
 * width is solid before blending starts.
 */
val pride = Brush.horizontalGradient(listOf(Color(0xFFFF6739), Color(0xFFFF6739), Color(0xFFF7AF1D), Color(0xFF53E4A8), Color(0xFF227EFF), Color(0xFF9F2FFE)))

/**
 * Ignores isLight and builds a new vertical brush on every read, unlike the shared top-level
 * values.
 */
val Colors.blueDiagonal: Brush
    get() {
        return Brush.verticalGradient(listOf(Color(0xFF227EFF), Color(0xFF22D3FF)))
    }

val Colors.gradientG500: Brush
    get() {
        return if (isLight) {
            gradientG500Light
        } else {
            gradientG500Dark
        }
    }

val Colors.gradientG900: Brush
    get() {
        return if (isLight) {
            gradientG900Light
        } else {
            gradientG900Dark
        }
    }

val Colors.gradientGBase: Brush
    get() {
        return if (isLight) {
            gradientGBaseLight
        } else {
            gradientGBaseDark
        }
    }

val Colors.gradientGBaseDiagonal: Brush
    get() {
        // The package-qualified name selects the top-level brush rather than this extension
        // property of the same name.
        return (com.selvevan.common.ui.style.gradientGBaseDiagonal)
    }

/**
 * Light and dark draw from different families here: the G500 light brush versus the base dark
 * brush.
 */
val Colors.gradientPremiumItem: Brush
    get() {
        return if (isLight) {
            gradientG500Light
        } else {
            gradientGBaseDark
        }
    }

val Colors.gradientPremiumItemBorder: Brush
    get() {
        // Only this branch builds its brush inline, so each light-theme read allocates a new one.
        return if (isLight) {
            Brush.linearGradient(listOf(Color(0xFFFFE0AD), Color(0xFFF4E9CB)))
        } else {
            gradientG500Dark
        }
    }

val Colors.primaryDisabled: Brush
    get() {
        return if (isLight) {
            primaryDisabledLight
        } else {
            primaryDisabledDark
        }
    }

val gradientSwipingBackgroundVertical: Brush
    get() {
        // Fades from a fully transparent Shark at the top to opaque black at the bottom, and
        // allocates a new brush on every access.
        return Brush.verticalGradient(listOf(Shark.copy(alpha = 0f), Color.Black))
    }
