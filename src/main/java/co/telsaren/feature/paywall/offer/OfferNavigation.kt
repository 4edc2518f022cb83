/*
 * Declares the string key used to pass and read the offerOrigin navigation argument.
 */
package co.telsaren.feature.paywall.offer

const val OfferOriginNavArgument = "offerOrigin"
