/*
 * Immutable state holding the email that is shown and passed on to login.
 */
package co.telsaren.feature.auth.onboarding.error

data class ExistingEmailViewState(
    val email: String,
)
