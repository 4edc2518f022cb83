package co.telsaren.properties

import com.selbevan.core.billing.BillingProperties

/**
 * Fixed default subscription product IDs and offer tag. Each getter returns the same literal every
 * time.
 */
class ZoeBillingProperties : BillingProperties {
    override fun getDefaultPremiumSubProduct(): String {
        return "co.telsaren.premium.v1"
    }

    override fun getDefaultEliteSubProduct(): String {
        return "co.telsaren.elite.v1"
    }

    override fun getDefaultLegacyDiscountSubProduct(): String {
        return "co.telsaren.premium.monthly.discount.33"
    }

    override fun getDefaultOfferTag(): String {
        return "discount50"
    }
}
