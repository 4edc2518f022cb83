/*
 * Declares the settings that getPremiumFeatures reads to set the power-message limit and to decide
 * which optional features are listed.
 */
package co.telsaren.core.subscription

import com.selbevan.featureflags.model.PersonalizedPaywallFeature

interface PaidFeaturesConfig {
    val powerMessageLimitRenewalPeriod: PowerMessageRenewalPeriod
    val powerMessageLimit: Long
    val navigationDelay: Long
    val adsEnabled: Boolean
    val albumEnabled: Boolean
    val advancedFiltersEnabled: Boolean
    val personalizedFeatures: List<PersonalizedPaywallFeature>
}
