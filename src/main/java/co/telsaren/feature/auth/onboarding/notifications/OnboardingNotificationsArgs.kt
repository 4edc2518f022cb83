/*
 * Reads the back-button flag from the notificationsBackEnabled navigation argument and treats a
 * missing value as true.
 */
package co.telsaren.feature.auth.onboarding.notifications

import androidx.lifecycle.SavedStateHandle

data class OnboardingNotificationsArgs(
    val backEnabled: Boolean
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        backEnabled = savedStateHandle.get<Boolean>("notificationsBackEnabled") ?: true
    )
}
