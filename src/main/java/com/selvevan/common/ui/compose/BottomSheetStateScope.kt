/*
 * Gives callers a modal bottom sheet's state and a way to hide it.
 */
package com.selvevan.common.ui.compose

import androidx.compose.material.ModalBottomSheetState

interface BottomSheetStateScope {
    val modalBottomSheetState: ModalBottomSheetState
    fun hideBottomSheet()
}
