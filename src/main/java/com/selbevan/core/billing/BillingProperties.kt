/*
 * Supplies the billing offer tag and product ids.
 */
package com.selbevan.core.billing

interface BillingProperties {
	val defaultOfferTag: String
	val defaultPremiumSubProduct: String
	val defaultEliteSubProduct: String
	val defaultLegacyDiscountSubProduct: String

	val oneTimeProducts: List<String> get() = emptyList()
	/**
	 * Defaults to the premium, elite and legacy discount ids, in that order.
	 */
	val subscriptionProducts: List<String>
		get() = listOf(defaultPremiumSubProduct, defaultEliteSubProduct, defaultLegacyDiscountSubProduct)
}
