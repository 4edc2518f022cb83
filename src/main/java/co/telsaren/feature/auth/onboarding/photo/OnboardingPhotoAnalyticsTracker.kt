/*
 * Gives ScreenAnalyticsTracker implementers default analytics for the onboarding photo step:
 * screen views for the upload and guidelines screens, plus skip and upload events, all sent
 * through trackScreen or trackEvent.
 */
package co.telsaren.feature.auth.onboarding.photo

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

interface OnboardingPhotoAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.UploadProfilePic)
    }

    fun trackPhotoGuidelines() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingPhotoGuidelines)
    }

    fun trackOnSkip() {
        trackEvent(AnalyticsEvent.OnboardingUploadProfilePhotoSkip)
    }

    /**
     * A null method is forwarded unchanged, and the second event argument is always -1.
     */
    fun trackOnNext(method: AnalyticsEvent.EditProfileSetPhotoUploaded.Method?) {
        trackEvent(
            AnalyticsEvent.OnboardingSetPhotoUploaded(
                method,
                -1
            )
        )
    }
}
