/*
 * Carries a consent failure's message and numeric code to completion callbacks.
 */
package com.selbevan.ads.consent

data class AdsConsentError(val message: String, val errorCode: Int)
