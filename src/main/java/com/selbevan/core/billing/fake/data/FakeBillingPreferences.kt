/*
 * A BillingPreferences implementation that returns fixed values instead of stored settings. Each
 * Flow property emits a single value through flowOf, matching its plain counterpart, and most save
 * methods discard their input, so writes never change what the getters report.
 */
package com.selbevan.core.billing.fake.data

import com.selbevan.core.billing.data.BillingPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FakeBillingPreferences : BillingPreferences {

    private var subscribed: Boolean = false
    /**
     * Copied from subscribed during initialization, so it holds false; later assignments to
     * subscribed do not change it.
     */
    private val initialSubscribed: Boolean = subscribed

    /**
     * Each read builds a new one-element flow that emits and completes.
     */
    override val introductoryPriceEnabled: Flow<Boolean>
        get() = flowOf(true)
    /**
     * Kept equal to the value emitted by discountFlow so both views of the discount agree.
     */
    override val discount: Int
        get() = 27
    override val discountFlow: Flow<Int>
        get() = flowOf(27)
    override val discountOfferTag: String
        get() = "discount50-intro"
    override val boostDuration: String
        get() = "30M"

    override val premiumSubProductId: String
        get() = "fake_product_id"
    override val premiumSubProductIdFlow: Flow<String>
        get() = flowOf("fake_product_id")
    override val premiumSubSpecialOfferId: String
        get() = "fake_offer_product_id"
    override val premiumSubSpecialOfferIdFlow: Flow<String>
        get() = flowOf("fake_offer_product_id")
    override val eliteSubProductId: String
        get() = TODO("Not yet implemented")
    override val eliteSubProductIdFlow: Flow<String>
        get() = TODO("Not yet implemented")
    override val otpBoostProductId: String
        get() = TODO("Not yet implemented")
    override val otpBoostProductIdFlow: Flow<String>
        get() = TODO("Not yet implemented")
    override val legacySubscriptionProductIds: List<String>
        get() = emptyList()

    override val oneTimeProducts: List<String>
        get() = listOf(otpBoostProductId)

    /**
     * Built once at construction from the fixed premium id, giving a one-element list containing
     * "fake_product_id".
     */
    private val subscriptionProductIds = listOf(premiumSubProductId)

    override val subscriptionProducts: List<String>
        get() = subscriptionProductIds

    override val hasSubscription: Boolean
        get() = initialSubscribed

    /**
     * Returns Unit without storing anything, so the matching getter keeps its fixed value.
     */
    override suspend fun saveIntroductoryPrice(enabled: Boolean) = Unit
    override suspend fun saveDiscount(discount: Int) = Unit
    override suspend fun saveIntroductoryPrice(tag: String) = Unit
    override suspend fun saveBoostDuration(duration: String) = Unit
    override suspend fun savePremiumSubProductId(productId: String) = Unit
    override suspend fun savePremiumSubSpecialOfferId(productId: String) = Unit
    override suspend fun saveEliteSubProductId(productId: String) = TODO("Not yet implemented")
    override suspend fun saveOtpBoostProductId(productId: String) = Unit

    override suspend fun saveLegacySubscriptionProductIds(productIds: List<String>) = Unit

    /**
     * The one method here that writes state: it records the flag in subscribed.
     */
    override suspend fun hasSubscription(hasSubscription: Boolean) {
        subscribed = hasSubscription
    }
}
