/*
 * Pairs a choice's label with the callback run when it's picked.
 */
package com.selvevan.common.ui.compose.dialog

import com.selbevan.core.model.UiText

data class MediaSource(
    val text: UiText,
    val onCLick: () -> Unit
)
