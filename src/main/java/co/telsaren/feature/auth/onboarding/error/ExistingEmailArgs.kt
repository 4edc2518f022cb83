/*
 * Wraps the email argument read from a SavedStateHandle.
 */
package co.telsaren.feature.auth.onboarding.error

import androidx.lifecycle.SavedStateHandle

data class ExistingEmailArgs(val email: String) {

    /**
     * A missing "email" key becomes an empty string rather than null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("email") ?: "",
    )
}
