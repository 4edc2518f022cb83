/*
 * Carries the name step's navigation arguments.
 */
package co.telsaren.feature.auth.onboarding.name

import androidx.lifecycle.SavedStateHandle

data class OnboardingNameArgs(
    val backEnabled: Boolean
) {

    /**
     * A missing nameBackEnabled entry defaults to true.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        backEnabled = savedStateHandle["nameBackEnabled"] ?: true,
    )

}
