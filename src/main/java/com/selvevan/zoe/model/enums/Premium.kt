/*
 * Maps each premium plan length to the offer-tap analytics type; the when has no else, so adding a
 * PremiumType constant breaks compilation until it is mapped here.
 */
package com.selvevan.zoe.model.enums

import com.selvevan.analytics.AnalyticsEvent

val PremiumType.analyticsType: AnalyticsEvent.PremiumOfferTap.Type
    get() = when (this) {
        PremiumType.MONTH -> AnalyticsEvent.PremiumOfferTap.Type.Monthly
        PremiumType.QUARTER_YEAR -> AnalyticsEvent.PremiumOfferTap.Type.Quarterly
        PremiumType.FULL_YEAR -> AnalyticsEvent.PremiumOfferTap.Type.Yearly
    }
