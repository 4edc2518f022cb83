/*
 * Carries whether the toolbar shows a back button; by default it is shown.
 */
package co.telsaren.feature.auth.onboarding.notifications

data class OnboardingAllowNotificationsViewState(
    val backEnabled: Boolean = true
)
