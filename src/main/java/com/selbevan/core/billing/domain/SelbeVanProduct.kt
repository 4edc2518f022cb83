/*
 * Converts Play Billing ProductDetails into the app's SelbeVanProduct model, choosing the variant
 * from the product type. A subscription needs a period, whose tag picks the base plan, and an
 * offer tag can take its place. A one-time product reads its purchase offer. A product that cannot
 * be resolved becomes SelbeVanProduct.Undefined instead of throwing, except when a subscription
 * has a null period or only free pricing phases.
 */
package com.selbevan.core.billing.domain

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.selbevan.core.billing.extensions.findBasePlanWithTag
import com.selbevan.core.billing.extensions.formatPrice
import com.selbevan.core.billing.extensions.pricingType
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod

/**
 * offerTag defaults to null, so callers that know only the period get the base plan for that
 * period.
 */
internal fun ProductDetails.toSelbeVanProduct(
    period: SelbeVanSubscriptionPeriod?,
    offerTag: String? = null,
): SelbeVanProduct = when (productType) {
    BillingClient.ProductType.SUBS -> {
        // The period is checked first, so a subscription with a null period throws even when an
        // offerTag is given.
        val basePlanDetails =
            findBasePlanWithTag(
                period?.tag ?: throw IllegalArgumentException("Required value was null."),
            )

        // A plan matching the offer tag takes precedence over the base plan
        val details =
            offerTag?.let { findBasePlanWithTag(it) }
                ?: basePlanDetails
                ?: return SelbeVanProduct.Undefined

        // Price text, amount and currency all come from the first phase whose price is not zero,
        // so a free trial phase is skipped. With phases of 0 and 4990000 micros, the 4990000 phase
        // supplies all three fields.
        SelbeVanProduct.Subscription(
            id = productId,
            title = title,
            description = description,
            priceFormatted =
                details.pricingPhases.pricingPhaseList.firstOrNull {
                    it.priceAmountMicros != 0L
                }?.formattedPrice
                    ?: run {
                        throw IllegalArgumentException(
                            println(
                                "This cannot happen, offer has to have at least one non-free pricing phase",
                            ).toString(),
                        )
                    },
            priceAmountMicro =
                details.pricingPhases.pricingPhaseList
                    .firstOrNull { it.priceAmountMicros != 0L }
                    ?.priceAmountMicros
                    ?: run {
                        throw IllegalArgumentException(
                            println(
                                "This cannot happen, offer has to have at least one non-free pricing phase",
                            ).toString(),
                        )
                    },
            priceCurrencyCode =
                details.pricingPhases.pricingPhaseList
                    .firstOrNull { it.priceAmountMicros != 0L }
                    ?.priceCurrencyCode
                    ?: run {
                        throw IllegalArgumentException(
                            println(
                                "This cannot happen, offer has to have at least one non-free pricing phase",
                            ).toString(),
                        )
                    },
            monthlyPriceFormatted = details.formatPrice(period, false),
            pricingType = details.pricingType,
            offerTags = details.offerTags,
            offerToken = details.offerToken,
            period = period,
        )
    }

    BillingClient.ProductType.INAPP -> {
        // A one-time product without a purchase offer has no price to show, so it maps to
        // Undefined.
        val details = oneTimePurchaseOfferDetails ?: return SelbeVanProduct.Undefined
        SelbeVanProduct.InApp(
            id = productId,
            title = title,
            description = description,
            priceFormatted = details.formattedPrice,
            priceAmountMicro = details.priceAmountMicros,
            priceCurrencyCode = details.priceCurrencyCode,
        )
    }

    else -> SelbeVanProduct.Undefined
}
