package com.selvevan.zoe.ui.auth

/**
 * screenState has no default, so callers must always set it.
 */
data class FacebookRecoveryViewState(
    val email: String = "",
    val screenState: ScreenState,
    val error: Boolean = false
)
