/*
 * Contract for billing state: it stores chosen product ids and boost duration, forwards purchase
 * registration, and exposes entitlement, product, purchase and response streams to the view model.
 */
package com.selbevan.core.billing

import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanOneTimePurchase
import com.selbevan.core.billing.model.SelbeVanOtpProducts
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface BillingRepository {
	suspend fun saveBoostDuration(duration: String)
	suspend fun registerSubscription(productId: String, purchaseToken: String)
	suspend fun registerOneTimePurchase(purchase: SelbeVanOneTimePurchase)

	suspend fun savePremiumProductId(productId: String)
	suspend fun saveLegacySubscriptionProductIds(productIds: List<String>)
	suspend fun saveOtpBoostProductId(productId: String)

	/**
	 * Discount is a plain Flow, while the entitlement flags are StateFlows with a current value
	 * readable without collecting.
	 */
	val discount: Flow<Int>
	val hasPremium: StateFlow<Boolean>
	val hasElite: StateFlow<Boolean>

	val boostActive: StateFlow<Boolean>

	/**
	 * Typed as Flow here, so callers get no current value without collecting.
	 */
	val subscriptionPurchases: Flow<List<SelbeVanPurchase>>
	val oneTimeProductPurchases: Flow<List<SelbeVanPurchase>>

	/**
	 * BillingViewModel treats a null premiumProducts as still loading, or as an error when the
	 * response is nonrecoverable.
	 */
	val premiumProducts: StateFlow<SelbeVanSubscriptionPlans?>
	val otpProducts: StateFlow<SelbeVanOtpProducts?>

	/**
	 * Passed through to the view state so the UI can show registration progress.
	 */
	val registerInProgress: StateFlow<Boolean>

	val purchaseResponse: StateFlow<SelbeVanBillingResponse?>
}
