/*
 * Forwards a premium in-app ads analytics event to the view model's trackEvent.
 */
package co.telsaren.feature.swiping

import com.selvevan.analytics.AnalyticsEvent

internal fun SwipingViewModel.trackPremiumInAppAdsEvent(event: AnalyticsEvent) {
    trackEvent(event)
}
