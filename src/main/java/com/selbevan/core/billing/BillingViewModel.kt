/*
 * Merges nine repository and local streams into one BillingViewState and records which product the
 * payment dialog should buy. The buy methods look products up in the current Content state, so
 * before premium products have loaded they open the dialog with productToBuy set to null. Clearing
 * the product and hiding the dialog are separate calls and both are needed for a full reset.
 */
package com.selbevan.core.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selbevan.core.android.combine
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.fromPeriod
import com.selbevan.core.billing.model.fromPeriodWithDiscount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel combining billing data into a single view state and tracking the product to buy.
 */
class BillingViewModel(billingRepository: BillingRepository) : ViewModel() {
	/**
	 * Null means nothing is selected, including when a buy method runs before Content exists or
	 * the lookup yields null.
	 */
	private val productToBuy = MutableStateFlow<SelbeVanProduct?>(null)

	private val paymentDialogVisible = MutableStateFlow(false)

	/**
	 * Re-evaluated whenever any of the nine sources emits; WhileSubscribed(5000) keeps upstream
	 * collection alive five seconds after the last collector leaves, and BillingViewState.initial
	 * is the value before the first emission.
	 */
	val viewState: StateFlow<BillingViewState> = combine(
			billingRepository.subscriptionPurchases,
			billingRepository.hasPremium,
			billingRepository.premiumProducts,
			billingRepository.discount,
			billingRepository.purchaseResponse,
			productToBuy,
			paymentDialogVisible,
			billingRepository.otpProducts,
			billingRepository.registerInProgress
	) { purch, premium, products, disc, resp, prod, dialog,
		otpProd, regs ->
		if (products != null) {
			BillingViewState.Content(purch, premium, disc, prod, dialog, resp, products, otpProd, regs)
		} else {
			// Without products, a nonrecoverable response gives Error; any other response, or
			// none, keeps Loading.
			if (resp != null && resp.isNonrecoverableError) {
				BillingViewState.Error(resp)
			} else {
				BillingViewState.Loading
			}
		}
	}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), BillingViewState.initial)

	// show dialog with specific subscription period
	fun buySubscription(billingPeriod: SelbeVanSubscriptionPeriod) {
		paymentDialogVisible.update { true }
		// Reads viewState.value, so this depends on the latest combined state rather than the
		// repository directly.
		productToBuy.update { (viewState.value as? BillingViewState.Content)?.premiumProducts?.fromPeriod(billingPeriod) }
	}

	// show dialog with the discounted product for the given subscription period
	fun buyDiscountedSubscription(billingPeriod: SelbeVanSubscriptionPeriod) {
		paymentDialogVisible.update { true }
		productToBuy.update { (viewState.value as? BillingViewState.Content)?.premiumProducts?.fromPeriodWithDiscount(billingPeriod) }
	}

	fun buyOtpProduct() {
		paymentDialogVisible.update { true }
		// Only the boost product can be chosen as a one-time purchase here.
		productToBuy.update { (viewState.value as? BillingViewState.Content)?.otpProducts?.boostProduct }
	}

	fun clearProductToBuy() {
		// Does not hide the dialog; clearPaymentDialog must be called as well.
		productToBuy.update { null }
	}

	fun clearPaymentDialog() {
		paymentDialogVisible.update { false }
	}
}
