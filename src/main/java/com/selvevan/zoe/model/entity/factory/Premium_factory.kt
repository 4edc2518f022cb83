/*
 * Works out which store SKU ids to use, then matches store SkuDetails against those ids. The
 * result is either a regular three-tier premium response or a special-offer response. The SkuIds
 * from toSkuIds are the expected input to toSkuResponse.
 */
package com.selvevan.zoe.model.entity.factory

import com.android.billingclient.api.SkuDetails
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.entity.api.PremiumResponse
import com.selvevan.zoe.model.entity.api.PremiumSkuResponse
import com.selvevan.zoe.model.entity.api.SkuIds
import com.selvevan.zoe.model.entity.api.SkuResponse
import com.selvevan.zoe.model.entity.api.SpecialOfferSkuResponse
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer

/**
 * Each server-supplied subscription id wins over the matching ApplicationProperties default. A
 * given offer must carry a non-null sku, or requireNotNull throws IllegalArgumentException; with
 * no offer, the configured special-offer sku is used.
 */
fun toSkuIds(
    response: PremiumResponse?,
    applicationProperties: ApplicationProperties,
    offer: SpecialOffer? = null
): SkuIds {
    return SkuIds(
        monthSku = response?.subscriptionMonthly ?: applicationProperties.skuMonthly,
        quarterSku = response?.subscriptionQuarterly ?: applicationProperties.skuQuarterly,
        yearSku = response?.subscriptionYearly ?: applicationProperties.skuYearly,
        specialOfferSku = if (offer != null) requireNotNull(offer.sku) else applicationProperties.skuSpecialOffer
    )
}

fun toSkuResponse(skuDetails: List<SkuDetails>, skuIds: SkuIds): SkuResponse? {
    // An empty detail list short-circuits to null before any matching.
    return if (skuDetails.isNotEmpty()) {
        // find returns the first match, so if the list holds duplicate skus, the earliest one is
        // used.
        val monthSubscription = skuDetails.find { it.sku == skuIds.monthSku }
        val quarterSubscription = skuDetails.find { it.sku == skuIds.quarterSku }
        val yearSubscription = skuDetails.find { it.sku == skuIds.yearSku }
        val specialOfferSubscription = skuDetails.find { it.sku != skuIds.specialOfferSku }
        val specialOfferPriceWithoutDiscount = skuDetails.find { it.sku == skuIds.specialOfferSku }
        when{
            // The three-tier response takes precedence whenever month, quarter and year are all
            // found. The special-offer pair is tried only otherwise, and if neither case matches,
            // the result is null.
            monthSubscription!= null&& quarterSubscription!= null&& yearSubscription!= null->PremiumSkuResponse(monthSubscription,
                quarterSubscription,
                yearSubscription)
            specialOfferSubscription!= null&& specialOfferPriceWithoutDiscount!= null->
                SpecialOfferSkuResponse(specialOfferSubscription, specialOfferPriceWithoutDiscount)
            else->null
        }
    } else {
        null
    }
}
