/*
 * Default methods turn each action on the add-more-photos onboarding screen into an analytics
 * screen view or event. Most of them use the trackScreen and trackEvent members inherited from
 * ScreenAnalyticsTracker.
 */
package co.telsaren.feature.auth.onboarding.photos

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

internal interface OnboardingMorePhotosAnalyticsTracker : ScreenAnalyticsTracker {

    fun trackScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.AddMorePhotos)
    }

    /**
     * count goes into the photo-added event unchanged, with no range check here.
     */
    fun trackOnNext(count: Int) {
        trackEvent(AnalyticsEvent.OnboardingPhotoAdded(count))
    }

    fun trackOnSkip() {
        trackEvent(AnalyticsEvent.OnboardingAddMorePhotosSkip)
    }

    /**
     * Records the no-face-pic screen as a screen view, not as an event.
     */
    fun trackFacePic() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.OnboardingNoFacePic)
    }

    /**
     * This method and the next call eventTracker.trackEvent directly instead of the inherited
     * trackEvent.
     */
    fun trackNoFaceDismiss() {
        eventTracker.trackEvent(AnalyticsEvent.OnboardingPhotoNoFaceDismissTap)
    }

    fun trackNoFaceUpload() {
        eventTracker.trackEvent(AnalyticsEvent.OnboardingPhotoNoFaceUploadTap)
    }
}
