/*
 * Immutable state with one field, email, which stays null until set.
 */
package com.selvevan.zoe.ui.preferences

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ResetPasswordViewState(
    val email: String? = null
)
