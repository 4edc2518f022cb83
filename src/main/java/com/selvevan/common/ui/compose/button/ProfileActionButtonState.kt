package com.selvevan.common.ui.compose.button

import androidx.annotation.DrawableRes

/**
 * Bundles ProfileActionButton's label, drawable id, click callback and gradient flag, which
 * defaults to false.
 */
data class ProfileActionButtonState(
    val text: String,
    @DrawableRes
    val iconRes: Int,
    val showPowerMessage: Boolean = false,
    val onClick: () -> Unit,
)
