/*
 * Default methods turn each filter-screen interaction into an analytics event, so an implementer
 * only needs trackEvent and trackScreen from ScreenAnalyticsTracker. The tap and apply methods for
 * identity, sexuality, looking-for, zodiac and smoking carry the Origin that FilterArgs resolves.
 * The age, distance, location and verified methods carry the new value instead.
 */
package co.telsaren.feature.filter

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.AnalyticsEvent.Filters

interface FilterAnalyticsTracker : ScreenAnalyticsTracker {
    fun trackAgeUpdate(minAge: Int, maxAge: Int) {
        trackEvent(AnalyticsEvent.SettingsFilterAge(minAge, maxAge))
    }

    fun trackIdentityTap(origin: Filters.Origin) {
        trackEvent(Filters.IdentityTap(origin))
    }

    fun trackSexualityTap(origin: Filters.Origin) {
        trackEvent(Filters.SexualityTap(origin))
    }

    fun trackLookingForTap(origin: Filters.Origin) {
        trackEvent(Filters.LookingForTap(origin))
    }

    fun trackIdentityApply(origin: Filters.Origin) {
        trackEvent(Filters.IdentityApply(origin))
    }

    fun trackSexualityApply(origin: Filters.Origin) {
        trackEvent(Filters.SexualityApply(origin))
    }

    fun trackLookingForApply(origin: Filters.Origin) {
        trackEvent(Filters.LookingForApply(origin))
    }

    /**
     * The distance is forwarded unchanged; no unit conversion happens here, whichever units the
     * slider showed.
     */
    fun trackDistanceUpdate(distance: Int) {
        trackEvent(AnalyticsEvent.SettingsFilterRangeKm(distance))
    }

    /**
     * A null location is passed through into the event as is.
     */
    fun trackLocationUpdate(location: String?) {
        trackEvent(AnalyticsEvent.SettingsFilterLocation(location))
    }

    fun trackVerifiedUpdate(verified: Boolean) {
        trackEvent(AnalyticsEvent.SettingsFilterShowVerified(verified))
    }

    /**
     * The reset event carries no payload or origin.
     */
    fun trackResetButtonTap() {
        trackEvent(AnalyticsEvent.SettingsFiltersResetTap)
    }

    /**
     * The only method here that reports a screen view instead of an event.
     */
    fun trackFilterScreenShown() {
        trackScreen(AnalyticsEvent.ScreenView.Screen.SettingsFilters)
    }

    fun trackZodiacTap(origin: Filters.Origin) {
        trackEvent(Filters.ZodiacTap(origin))
    }

    fun trackSmokingTap(origin: Filters.Origin) {
        trackEvent(Filters.SmokingTap(origin))
    }

    fun trackZodiacApply(origin: Filters.Origin) {
        trackEvent(Filters.ZodiacApply(origin))
    }

    fun trackSmokingApply(origin: Filters.Origin) {
        trackEvent(Filters.SmokingApply(origin))
    }
}
