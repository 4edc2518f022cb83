/*
 * Pairs an original SkuDetails with its special-offer SkuDetails as one SkuResponse.
 */
package com.selvevan.zoe.model.entity.api

import com.android.billingclient.api.SkuDetails

data class SpecialOfferSkuResponse(
    val originalSku: SkuDetails,
    val specialOfferSku: SkuDetails
) : SkuResponse
