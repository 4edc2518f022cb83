/*
 * Exposes the ads consent preconditions by reading the feature flag and the premium state through
 * getters, so each access sees the current values.
 */
package co.telsaren.properties

import com.selbevan.ads.consent.AdsConsentPreconditions
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.core.PremiumProvider

class AdsConsentProperties(
    private val premiumProvider: PremiumProvider,
    private val remoteConfig: FeatureFlags,
) : AdsConsentPreconditions {

    /**
     * Nothing is cached, so a change in remote config shows on the next read.
     */
    override val enabled: Boolean get() {
        return remoteConfig.adsConsent
    }

    override val isPremium: Boolean get() {
        return premiumProvider.isActive
    }
}
