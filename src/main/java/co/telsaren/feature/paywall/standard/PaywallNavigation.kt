/*
 * Argument keys under which the paywall's origin and feature ordinals are passed.
 */
package co.telsaren.feature.paywall.standard

const val PaywallOriginNavArgument = "paywallOrigin"
const val PaywallFeatureKeyNavArgument = "paywallFeatureKey"
