package com.selbevan.core.billing.model

/**
 * The billing period of a subscription plan. The tag is the offer tag the store product carries
 * for the period ("weekly", "monthly", ...).
 */
enum class SelbeVanSubscriptionPeriod(val tag: String?) {
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    QUARTERLY("quarterly"),
    HALF_YEARLY("half_yearly"),
    YEARLY("yearly"),
    UNKNOWN(null);

    companion object {
        /** The period an offer tag names; any other tag is UNKNOWN. */
        fun fromTag(tag: String?): SelbeVanSubscriptionPeriod =
            entries.firstOrNull { it.tag != null && it.tag == tag } ?: UNKNOWN
    }
}
