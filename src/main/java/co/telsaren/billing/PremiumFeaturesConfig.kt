/*
 * Supplies paid-feature settings to the core subscription layer by reading each one from the
 * feature-flag source on every access, so callers see the latest remote values. The one exception
 * is personalizedFeatures, which is fixed when the object is built.
 */
package co.telsaren.billing

import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.core.subscription.PowerMessageRenewalPeriod
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.PersonalizedPaywallFeature

class PremiumFeaturesConfig(private val remoteConfig: FeatureFlags) : PaidFeaturesConfig {

    override val albumEnabled: Boolean
        get() = remoteConfig.isAlbumEnabled

    override val powerMessageLimit: Long
        get() = remoteConfig.powerMessageLimit

    /**
     * The raw remote value is converted with PowerMessageRenewalPeriod.get on every read, so a
     * changed flag shows up in the next read.
     */
    override val powerMessageLimitRenewalPeriod: PowerMessageRenewalPeriod
        get() = PowerMessageRenewalPeriod.get(remoteConfig.powerMessageLimitRenewalPeriod)

    override val advancedFiltersEnabled: Boolean
        get() = remoteConfig.advancedFiltersEnabled

    // Read once at construction time
    override val personalizedFeatures: List<PersonalizedPaywallFeature> =
        remoteConfig.personalizedPaywallFeatures

    override val navigationDelay: Long
        get() = remoteConfig.paywallNavigationDelay

    override val adsEnabled: Boolean
        get() = remoteConfig.adsEnabled
}
