/*
 * Implements consent over the Google User Messaging Platform: gatherConsent first refreshes
 * consent info, then loads and shows the consent form only if required, reporting either step's
 * error. Gathering and the privacy-options check require a non-premium, enabled state, while
 * canRequestAds reads platform state unconditionally. One shared ConsentInformation backs every
 * member, so reset clears what the others read.
 */
package com.selbevan.ads.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GoogleAdsConsentManager(
    applicationContext: Context,
    private val preconditions: AdsConsentPreconditions,
) : AdsConsentManager {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(applicationContext)

    override fun gatherConsent(
        activity: Activity,
        onConsentGatheringComplete: (AdsConsentError?) -> Unit,
    ) {
        // When premium or disabled, nothing is requested and the callback is never invoked, so
        // callers must not wait on it in that case.
        if (preconditions.isPremium.not() && preconditions.enabled) {
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // Runs only after a successful info update; a null form error means the form
                    // was dismissed or was not needed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                        onConsentGatheringComplete(formError?.toAdsConsentError())
                    }
                },
                { formError ->
                    onConsentGatheringComplete(formError.toAdsConsentError())
                }
            )
        }
    }

    override val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    override val isPrivacyOptionsRequired: Boolean
        get() = preconditions.isPremium.not() &&
                preconditions.enabled &&
                consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    override fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissed: () -> Unit,
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) {
            onConsentFormDismissed()
        }
    }

    override fun reset() {
        consentInformation.reset()
    }
}

private fun FormError.toAdsConsentError(): AdsConsentError =
    AdsConsentError(message, errorCode)
