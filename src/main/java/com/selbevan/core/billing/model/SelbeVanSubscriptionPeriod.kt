package com.selbevan.core.billing.model

/**
 * The billing period of a subscription plan. The tag is the offer tag the store product carries
 * for the period ("weekly", "monthly", ...); months is its length in whole months (0 when shorter
 * or unknown).
 */
enum class SelbeVanSubscriptionPeriod(val tag: String?, val months: Int) {
    WEEKLY("weekly", 0),
    MONTHLY("monthly", 1),
    QUARTERLY("quarterly", 3),
    HALF_YEARLY("half_yearly", 6),
    YEARLY("yearly", 12),
    UNKNOWN(null, 0);

    companion object {
        /** The period an offer tag names; any other tag is UNKNOWN. */
        fun fromTag(tag: String?): SelbeVanSubscriptionPeriod =
            entries.firstOrNull { it.tag != null && it.tag == tag } ?: UNKNOWN
    }
}
