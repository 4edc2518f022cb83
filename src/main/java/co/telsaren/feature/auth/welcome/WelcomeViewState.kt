/*
 * Immutable welcome-screen state; defaults mean not loading, no pending navigation, new account.
 */
package co.telsaren.feature.auth.welcome

data class WelcomeViewState (
    val facebookLoginEnabled: Boolean,
    val loading: Boolean = false,
    val navigateToOnboarding: Boolean = false,
    val newAccount: Boolean = true
)
