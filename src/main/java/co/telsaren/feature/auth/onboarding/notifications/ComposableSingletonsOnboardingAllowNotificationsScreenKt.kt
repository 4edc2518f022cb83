package co.telsaren.feature.auth.onboarding.notifications

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Shows the notifications screen inside a default surface with no-op callbacks.
internal val onboardingAllowNotificationsSurfaceContent: @Composable () -> Unit = {
    Surface {
        // Both callbacks are empty, so next and back do nothing here.
        OnboardingAllowNotificationsScreen({}, {})
    }
}
