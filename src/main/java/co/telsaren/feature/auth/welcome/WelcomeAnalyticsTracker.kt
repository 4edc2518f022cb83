package co.telsaren.feature.auth.welcome

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

/**
 * Default methods map each welcome-screen action to one analytics event, so implementers only
 * supply trackScreen and trackEvent from ScreenAnalyticsTracker.
 */
internal interface WelcomeAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() = trackScreen(
        screen = AnalyticsEvent.ScreenView.Screen.Welcome
    )

    /**
     * Email login sends OnboardingLoginTap. Email, Google and Facebook taps all send
     * OnboardingSignUpTap, and only the method tells them apart.
     */
    fun trackEmailLogin() = trackEvent(
        analyticsEvent = AnalyticsEvent.OnboardingLoginTap
    )

    fun trackEmailSignUp() = trackEvent(
        analyticsEvent = AnalyticsEvent.OnboardingSignUpTap(
            method = AnalyticsEvent.OnboardingSignUpTap.Method.Email
        )
    )

    fun trackGoogleLogin() = trackEvent(
        analyticsEvent = AnalyticsEvent.OnboardingSignUpTap(
            method = AnalyticsEvent.OnboardingSignUpTap.Method.Google
        )
    )

    fun trackFacebookLogin() = trackEvent(
        analyticsEvent = AnalyticsEvent.OnboardingSignUpTap(
            method = AnalyticsEvent.OnboardingSignUpTap.Method.Facebook
        )
    )

    fun trackFacebookUnavailableShown() = trackScreen(
        screen = AnalyticsEvent.ScreenView.Screen.OnboardingFacebookUnavailable
    )

    fun trackFacebookUnavailableSignUpTap() = trackEvent(
        analyticsEvent = AnalyticsEvent.FacebookUnavailableSignUpTap
    )

    fun trackFacebookUnavailableRecoverTap() = trackEvent(
        analyticsEvent = AnalyticsEvent.FacebookUnavailableRecoverTap
    )

    fun trackTerms() = trackEvent(
        analyticsEvent = AnalyticsEvent.TermOfServiceTap(
            origin = AnalyticsEvent.PrivacyPolicyTap.Origin.Welcome
        )
    )

    fun trackPrivacy() = trackEvent(
        analyticsEvent = AnalyticsEvent.PrivacyPolicyTap(
            origin = AnalyticsEvent.PrivacyPolicyTap.Origin.Welcome
        )
    )
}
