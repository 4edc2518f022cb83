/*
 * Declares the setup values for feature flags: an XML resource for defaults, three subscription
 * plan tags, a minimum fetch interval and a delimiter.
 */
package com.selbevan.featureflags

import androidx.annotation.XmlRes

interface FeatureFlagProperties {
    @get:XmlRes
    val defaultsRes: Int
    val subsPlanQuarterlyTag: String
    val subsPlanYearlyTag: String
    val subsPlanMonthlyTag: String
    val minimumFetchIntervalInSeconds: Long
    val delimiter: String
}
