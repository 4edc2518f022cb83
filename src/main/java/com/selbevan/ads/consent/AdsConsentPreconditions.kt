/*
 * Supplies the enabled and premium flags that gate consent handling.
 */
package com.selbevan.ads.consent

interface AdsConsentPreconditions {
    val enabled: Boolean
    val isPremium: Boolean
}
