/*
 * Subscription lengths in months, each with a resource for its display label.
 */
package com.selvevan.zoe.model.enums

import com.selvevan.zoe.R
import com.selvevan.zoe.model.ResourceProvider

/**
 * WEEKLY has 0 months; OTHER uses -1 for both months and periodRes, outside the real values.
 */
enum class SubscriptionPeriod(val months: Int, private val periodRes: Int) {
    WEEKLY(0, R.string.special_offer_period_week),
    MONTHLY(1, R.string.special_offer_period_mo),
    QUARTERLY(3, R.string.special_offer_period_3mo),
    HALF_YEARLY(6, R.string.special_offer_period_6mo),
    YEARLY(12, R.string.special_offer_period_year),
    OTHER(-1, -1);

    fun get(provider: ResourceProvider): String = provider.string.get(periodRes)
}
