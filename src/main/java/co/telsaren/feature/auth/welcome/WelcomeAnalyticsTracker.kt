/*
 * Declares the analytics calls made from the welcome screen. Each one is a default method that
 * forwards one fixed event to trackScreen or trackEvent, both inherited from
 * ScreenAnalyticsTracker, so an implementer supplies only those two base calls.
 */
package co.telsaren.feature.auth.welcome

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

internal interface WelcomeAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() = trackScreen(
        event = AnalyticsEvent.ScreenView.Screen.Welcome
    )

    fun trackEmailLogin() = trackEvent(
        event = AnalyticsEvent.OnboardingLoginTap
    )

    /**
     * Email sign-up, Google and Facebook taps all send OnboardingSignUpTap and differ only in its
     * method value. Email login sends its own event with no method.
     */
    fun trackEmailSignUp() = trackEvent(
        event = AnalyticsEvent.OnboardingSignUpTap(
            method = AnalyticsEvent.OnboardingSignUpTap.Method.Email
        )
    )

    fun trackGoogleLogin() = trackEvent(
        event = AnalyticsEvent.OnboardingSignUpTap(
            method = AnalyticsEvent.OnboardingSignUpTap.Method.Google
        )
    )

    fun trackFacebookLogin() = trackEvent(
        event = AnalyticsEvent.OnboardingSignUpTap(
            method = AnalyticsEvent.OnboardingSignUpTap.Method.Facebook
        )
    )

    /**
     * This is logged as a screen view rather than a tap event, and the two Facebook-unavailable
     * taps below go with it.
     */
    fun trackFacebookUnavailableShown() = trackScreen(
        event = AnalyticsEvent.ScreenView.Screen.OnboardingFacebookUnavailable
    )

    fun trackFacebookUnavailableSignUpTap() = trackEvent(
        event = AnalyticsEvent.FacebookUnavailableSignUpTap
    )

    fun trackFacebookUnavailableRecoverTap() = trackEvent(
        event = AnalyticsEvent.FacebookUnavailableRecoverTap
    )

    fun trackTerms() = trackEvent(
        event = AnalyticsEvent.TermOfServiceTap(
            origin = AnalyticsEvent.PrivacyPolicyTap.Origin.Welcome
        )
    )

    fun trackPrivacy() = trackEvent(
        event = AnalyticsEvent.PrivacyPolicyTap(
            origin = AnalyticsEvent.PrivacyPolicyTap.Origin.Welcome
        )
    )
}
