/*
 * Models the billing screen as one of three states: loading, a failed billing response, or loaded
 * content holding purchases, premium status, product catalogs and purchase-flow flags.
 */
package com.selbevan.core.billing

import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanOtpProducts
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans

sealed interface BillingViewState {
    data object Loading : BillingViewState
    data class Error(val response: SelbeVanBillingResponse) : BillingViewState
    /**
     * Optional fields default to idle values: no discount, no chosen product, dialog hidden and no
     * registration running, while purchaseResponse and otpProducts must be passed, even as null.
     */
    data class Content(
        val purchases: List<SelbeVanPurchase>,
        val hasPremium: Boolean,
        val discount: Int? = null,
        val productToBuy: SelbeVanProduct? = null,
        val showPaymentDialog: Boolean = false,
        val purchaseResponse: SelbeVanBillingResponse?,
        val premiumProducts: SelbeVanSubscriptionPlans,
        val otpProducts: SelbeVanOtpProducts?,
        val registerInProgress: Boolean = false
    ) : BillingViewState

    companion object {
        /**
         * The starting state is Loading.
         */
        val initial: BillingViewState = Loading
    }
}
