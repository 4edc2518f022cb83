/*
 * Sealed two-state model of private access plus an isEnabled flag, where switching flips the
 * access and clears the flag.
 */
package com.selvevan.zoe.ui.chat.model

/**
 * Because the class is sealed, a when over NotGranted and Granted is exhaustive without an else
 * branch.
 */
sealed class AccessToPrivateState(open val isEnabled: Boolean) {

    data class NotGranted(override val isEnabled: Boolean) : AccessToPrivateState(isEnabled) {
        override fun switchAccessAndDisable(): AccessToPrivateState = Granted(false)
    }

    data class Granted(override val isEnabled: Boolean) : AccessToPrivateState(isEnabled) {
        override fun switchAccessAndDisable(): AccessToPrivateState = NotGranted(false)
    }

    /** Returns the opposite access state, always disabled. */
    abstract fun switchAccessAndDisable(): AccessToPrivateState
}
