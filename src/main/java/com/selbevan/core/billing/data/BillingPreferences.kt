/*
 * Declares storage for billing settings: discount, subscription status, product id lists, an offer
 * tag, the introductory price switch, product ids and boost duration. Several settings pair a
 * plain property for the current value with a Flow for observing it, and all writes are suspend
 * functions, so callers change values from a coroutine.
 */
package com.selbevan.core.billing.data

import kotlinx.coroutines.flow.Flow

interface BillingPreferences {

    val discountFlow: Flow<Int>
    val discount: Int
    suspend fun saveDiscount(discount: Int)
    val hasSubscription: Boolean
    /**
     * The setter shares the property's name and takes the new value.
     */
    suspend fun hasSubscription(hasSubscription: Boolean)

    val subscriptionProducts: List<String>

    val oneTimeProducts: List<String>

    val legacySubscriptionProductIds: List<String>
    suspend fun saveLegacySubscriptionProductIds(productIds: List<String>)

    val discountOfferTag: String

    /**
     * Overloaded with the Boolean version below, and the argument type picks which runs.
     */
    suspend fun saveIntroductoryPrice(tag: String)

    val introductoryPriceEnabled: Flow<Boolean>

    suspend fun saveIntroductoryPrice(enabled: Boolean)
    /**
     * Flows emit nullable ids while the matching properties are non-null.
     */
    val eliteSubProductIdFlow: Flow<String?>
    val eliteSubProductId: String
    suspend fun saveEliteSubProductId(productId: String)


    val premiumSubProductIdFlow: Flow<String?>
    val premiumSubProductId: String
    suspend fun savePremiumSubProductId(productId: String)


    val premiumSubSpecialOfferIdFlow: Flow<String?>
    val premiumSubSpecialOfferId: String
    suspend fun savePremiumSubSpecialOfferId(productId: String)


    val otpBoostProductIdFlow: Flow<String?>
    val otpBoostProductId: String
    suspend fun saveOtpBoostProductId(productId: String)


    val boostDuration: String
    suspend fun saveBoostDuration(duration: String)
}
