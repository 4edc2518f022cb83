package com.selvevan.zoe.ui.auth

/**
 * screenState has no default, so callers must always set it.
 */
data class FacebookRecoveryViewState(
    val email: String = "",
    val screenState: ScreenState,
    val error: Boolean = false
)

/** The steps of the recovery screen: the email form, the request in flight, the sent notice. */
enum class ScreenState { Initial, Loading, Done }
