package com.selbevan.core.billing.data

import kotlinx.coroutines.flow.Flow

/**
 * Most values come in pairs: a Flow to observe changes and a plain getter for a single read. Every
 * write is a suspend function.
 */
interface BillingPreferences {

    fun getDiscountFlow(): Flow<Int>
    fun getDiscount(): Int
    suspend fun saveDiscount(discount: Int)
    fun getHasSubscription(): Boolean
    suspend fun hasSubscription(hasSubscription: Boolean)

    fun getSubscriptionProducts(): List<String>

    fun getOneTimeProducts(): List<String>

    fun getLegacySubscriptionProductIds(): List<String>
    suspend fun saveLegacySubscriptionProductIds(productIds: List<String>)

    fun getDiscountOfferTag(): String

    /**
     * Overloaded with the Boolean version below; the argument's type alone decides which overload
     * is called.
     */
    suspend fun saveIntroductoryPrice(tag: String)

    fun getIntroductoryPriceEnabled(): Flow<Boolean>

    suspend fun saveIntroductoryPrice(enabled: Boolean)
    /**
     * The Flow is typed to emit null, while the plain getter returns a non-null String, so
     * collectors must handle null.
     */
    fun getEliteSubProductIdFlow(): Flow<String?>
    fun getEliteSubProductId(): String
    suspend fun saveEliteSubProductId(productId: String)


    fun getPremiumSubProductIdFlow(): Flow<String?>
    fun getPremiumSubProductId(): String
    suspend fun savePremiumSubProductId(productId: String)


    fun getPremiumSubSpecialOfferIdFlow(): Flow<String?>
    fun getPremiumSubSpecialOfferId(): String
    suspend fun savePremiumSubSpecialOfferId(productId: String)


    fun getOtpBoostProductIdFlow(): Flow<String?>
    fun getOtpBoostProductId(): String
    suspend fun saveOtpBoostProductId(productId: String)


    fun getBoostDuration(): String
    suspend fun saveBoostDuration(duration: String)
}
