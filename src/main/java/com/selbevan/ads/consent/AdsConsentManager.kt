/*
 * Contract for gathering ad consent through an activity, reporting completion with a nullable
 * error, and for showing privacy options or resetting consent.
 */
package com.selbevan.ads.consent

import android.app.Activity

interface AdsConsentManager {
    val canRequestAds: Boolean
    val isPrivacyOptionsRequired: Boolean

    fun gatherConsent(
        activity: Activity,
        onConsentGatheringComplete: (error: AdsConsentError?) -> Unit,
    )

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissed: () -> Unit,
    )

    fun reset()
}
