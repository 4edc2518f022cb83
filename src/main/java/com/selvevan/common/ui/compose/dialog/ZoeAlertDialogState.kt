/*
 * Holds ZoeAlertDialog's texts; a null dismissText hides the dismiss button.
 */
package com.selvevan.common.ui.compose.dialog

import com.selbevan.core.model.UiText

class ZoeAlertDialogState(
    val title: UiText,
    val description: UiText,
    val confirmText: UiText,
    val dismissText: UiText? = null,
)
