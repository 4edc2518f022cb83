/*
 * Groups four boolean flags that describe a verification input's display state.
 */
package com.selvevan.zoe.ui.chat.input

data class VerificationInputState(
    val isEnabled: Boolean,
    val isActive: Boolean,
    val isPulsing: Boolean,
    val isTooltipVisible: Boolean
)
