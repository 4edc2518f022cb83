package com.selvevan.zoe.ui.preferences

/**
 * Events of the verification success screen; Done closes it.
 */
sealed class VerificationSuccessEvents {
    object Done : VerificationSuccessEvents()
}
