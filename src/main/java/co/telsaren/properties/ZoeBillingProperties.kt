/*
 * Gives the billing layer fixed default subscription product identifiers and a default offer tag,
 * each returned as a constant string.
 */
package co.telsaren.properties

import com.selbevan.core.billing.BillingProperties

/**
 * Holds no state, so every instance returns the same values.
 */
class ZoeBillingProperties : BillingProperties {
    override val defaultPremiumSubProduct: String get() {
        return "co.telsaren.premium.v1"
    }

    override val defaultEliteSubProduct: String get() {
        return "co.telsaren.elite.v1"
    }

    override val defaultLegacyDiscountSubProduct: String get() {
        return "co.telsaren.premium.monthly.discount.33"
    }

    override val defaultOfferTag: String get() {
        return "discount50"
    }
}
