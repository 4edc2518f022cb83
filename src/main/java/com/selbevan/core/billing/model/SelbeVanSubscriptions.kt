/*
 * Picks subscriptions by period and computes whole-percent savings of longer periods over monthly
 * pricing.
 */
package com.selbevan.core.billing.model

import kotlin.math.roundToInt

/**
 * Unmatched periods give Undefined, not null.
 */
fun SelbeVanSubscriptionPlans.fromPeriod(period: SelbeVanSubscriptionPeriod): SelbeVanProduct =
    when (period) {
        SelbeVanSubscriptionPeriod.WEEKLY -> weekly
        SelbeVanSubscriptionPeriod.MONTHLY -> monthly
        SelbeVanSubscriptionPeriod.QUARTERLY -> quarterly
        SelbeVanSubscriptionPeriod.YEARLY -> yearly
        else -> SelbeVanProduct.Undefined
    }

/**
 * Only MONTHLY returns the offer, which may be null; every other period gives Undefined.
 */
fun SelbeVanSubscriptionPlans.fromPeriodWithDiscount(period: SelbeVanSubscriptionPeriod): SelbeVanProduct? =
    when (period) {
        SelbeVanSubscriptionPeriod.MONTHLY -> offerMonthly
        else -> SelbeVanProduct.Undefined
    }

/**
 * Monthly 10,000,000 micros and quarterly 24,000,000 give 6,000,000 × 100 / 30,000,000 = 20.
 */
val SelbeVanSubscriptionPlans.quarterlyDiscount: Int
    get() = ((monthly.priceAmountMicro * 3L - quarterly.priceAmountMicro) * 100.0 / (monthly.priceAmountMicro * 3L)).roundToInt()

/**
 * Uses the same formula against twelve monthly payments.
 */
val SelbeVanSubscriptionPlans.yearlyDiscount: Int
    get() = ((monthly.priceAmountMicro * 12L - yearly.priceAmountMicro) * 100.0 / (monthly.priceAmountMicro * 12L)).roundToInt()
