/*
 * Backs the data-consent screen: it logs a screen view when created, exposes the stored consent
 * flag and the privacy policy URL, and saves consent changes to preferences before notifying the
 * caller.
 */
package com.selvevan.zoe.ui.consent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences

class ConsentViewModel(
    private val properties: ApplicationProperties,
    eventTracker: EventTracker,
    private val preferences: Preferences,
) : ViewModel() {

    val consentGiven: MutableLiveData<Boolean> = preferences.privateDataConsentGivenLiveData

    init {
        eventTracker.trackScreen(AnalyticsEvent.ScreenView.Screen.DataConsent)
    }

    /**
     * Read from properties on every access, not cached.
     */
    val learnMoreUrl: String get() = properties.privacyPolicyUrl

    fun updateConsent(consent: Boolean, onConsentUpdate: (Boolean) -> Unit) {
        // Saved first, so the callback runs once preferences already hold the new value.
        preferences.privateDataConsentGiven = consent
        onConsentUpdate(consent)
    }
}
