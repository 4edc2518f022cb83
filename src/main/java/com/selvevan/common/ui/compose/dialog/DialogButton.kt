/*
 * Pairs a button's display text with the callback run when it is tapped.
 */
package com.selvevan.common.ui.compose.dialog

import com.selbevan.core.model.UiText

data class DialogButton(
    val text: UiText,
    val action: () -> Unit,
)
