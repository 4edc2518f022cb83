/*
 * Declares native ad settings: an on switch, offset, periodicity and unit id.
 */
package com.selbevan.featureflags.model

interface NativeAdsConfig {
    val enabled: Boolean
    val offset: Long
    val periodicity: Long
    val unitId: String
}
