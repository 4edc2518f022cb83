/*
 * Events for the special offer screen, mirroring PremiumEvent case for case except that there is
 * no ShowPage case. Because the class is sealed, a when over these events must cover every case,
 * and the singletons Close and ConnectBilling carry no data.
 */
package com.selvevan.zoe.ui.premium

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.selvevan.zoe.model.entity.api.SkuIds
import com.selvevan.zoe.model.entity.api.SkuResponse
import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class SpecialOfferEvent {
    data class ApiError(val zoeApiError: ZoeApiError) : SpecialOfferEvent()
    data class AlreadyHavePremium(val message: String) : SpecialOfferEvent()
    data class OpenPurchase(val params: BillingFlowParams) : SpecialOfferEvent()
    data class Snackbar(val message: String) : SpecialOfferEvent()
    data class ShowProgress(val message: String) : SpecialOfferEvent()
    object Close : SpecialOfferEvent()
    object ConnectBilling : SpecialOfferEvent()
    /**
     * Bundles a SKU type, a SKU details query and the known SkuIds with two callbacks, so the
     * handler can pass purchase and SKU results back.
     */
    data class LoadBillingData(
        val skuType: String,
        val purchasesCallback: (Purchase.PurchasesResult) -> Unit,
        val skuParams: SkuDetailsParams,
        val skuIds: SkuIds,
        val skuCallback: (SkuResponse, Boolean) -> Unit
    ) : SpecialOfferEvent()
}
