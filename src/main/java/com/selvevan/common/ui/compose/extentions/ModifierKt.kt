/*
 * Provides a helper for conditionally chaining Compose modifiers.
 */
@file:JvmName("ModifierKt")

package com.selvevan.common.ui.compose.extentions

import androidx.compose.ui.Modifier

/**
 * When false, chaining the empty Modifier leaves the receiver unchanged and the factory never
 * runs.
 */
fun Modifier.thenIf(applyModifier: Boolean, modifierFactory: Modifier.() -> Modifier): Modifier =
    then(if (applyModifier) modifierFactory() else Modifier)
