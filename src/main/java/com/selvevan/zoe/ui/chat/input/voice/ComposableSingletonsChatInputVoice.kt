/*
 * Supplies a composable lambda that draws the rounded close icon, with the localized close label
 * and the theme's secondary text tint.
 */
package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textSecondary

/**
 * Stored as a composable lambda value, so it can be passed directly wherever a content slot is
 * expected.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = stringResource(id = R.string.close),
        tint = MaterialTheme.colors.textSecondary
    )
}
