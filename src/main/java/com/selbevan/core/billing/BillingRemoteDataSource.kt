/*
 * Contract for reporting purchases to a backend, exposing pending one-time purchases and whether a
 * registration is running.
 */
package com.selbevan.core.billing

import com.selbevan.core.billing.model.SelbeVanOneTimePurchase

import kotlinx.coroutines.flow.StateFlow

interface BillingRemoteDataSource {

	suspend fun registerSubscription(productId: String, purchaseToken: String)
	suspend fun registerOneTimePurchase(purchase: SelbeVanOneTimePurchase)

	val oneTimePurchasesPending: StateFlow<List<SelbeVanOneTimePurchase>>
	val registerInProgress: StateFlow<Boolean>
}
