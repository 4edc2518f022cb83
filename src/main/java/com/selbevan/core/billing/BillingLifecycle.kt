package com.selbevan.core.billing

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver

import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanOtpProducts
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans

import kotlinx.coroutines.flow.StateFlow

/**
 * Lifecycle-aware billing entry point exposing products, purchases and the purchase response.
 */
interface BillingLifecycle : DefaultLifecycleObserver {
	/**
	 * Launches the purchase flow for [product] on behalf of [userId].
	 */
	fun launchBillingFlow(activity: Activity, product: SelbeVanProduct, userId: Int): Int
	
	/**
	 * Nullable, so readers must handle the case where no purchase response is held.
	 */
	val purchaseResponse: StateFlow<SelbeVanBillingResponse?>
	
	val subscriptionPurchases: StateFlow<List<SelbeVanPurchase>>
	
	val oneTimeProductPurchases: StateFlow<List<SelbeVanPurchase>>
	
	/**
	 * Nullable: subscription plans may be absent, and collectors must handle that.
	 */
	val premiumSubProducts: StateFlow<SelbeVanSubscriptionPlans?>

	val otpProducts: StateFlow<SelbeVanOtpProducts?>
}
