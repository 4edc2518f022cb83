/*
 * Bottom sheet toolbar settings; every field has a default: no-op callbacks and a null action
 * title.
 */
package com.selvevan.common.ui.compose

data class BottomSheetToolbar(
    val title: String = "",
    val actionTitle: String? = null,
    val action: () -> Unit = {},
    val onHideAction: () -> Unit = {},
)
