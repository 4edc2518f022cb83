/*
 * Turns Play Billing subscription offers into display data: a whole-percent discount (original
 * 10,000,000 micros, discounted 7,500,000: 100 − 75 = 25), an offer's pricing type, and a
 * formatted first paid price, which throws when every phase is free.
 */
package com.selbevan.core.billing.extensions

import com.android.billingclient.api.ProductDetails
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.SelbeVanSubscriptionPricingType
import java.text.NumberFormat
import java.util.Currency
import kotlin.PublishedApi
import kotlin.math.roundToInt

/**
 * Discount of [discountedProduct] relative to [originalProduct], in whole percent.
 */
fun calculateDiscount(originalProduct: SelbeVanProduct, discountedProduct: SelbeVanProduct): Int =
    100 - (discountedProduct.priceAmountMicro * 100.0 / originalProduct.priceAmountMicro).roundToInt()

/**
 * Finds first non-zero pricing phase and extracts its information
 */
@Suppress("EXPERIMENTAL_API_USAGE")
inline val ProductDetails.SubscriptionOfferDetails.firstNonFreePricingPhase
    get() = requireNotNull(pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros != 0L }) {
        // Reached only when every phase is free; the text is printed to standard output before
        // requireNotNull throws IllegalArgumentException.
        println("This cannot happen, offer has to have at least one non-free pricing phase")
    }


/**
 * Formats the first non-free pricing phase as a currency string, per month unless [fullPrice] is set.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
@PublishedApi
internal inline fun ProductDetails.SubscriptionOfferDetails.formatPrice(
    period: SelbeVanSubscriptionPeriod,
    fullPrice: Boolean = true
): String {
    val format = NumberFormat.getCurrencyInstance()
    val firstNonFreePricingPhase = firstNonFreePricingPhase
    format.currency = Currency.getInstance(firstNonFreePricingPhase.priceCurrencyCode)
    // Lets whole amounts drop their decimals, so 10.00 prints as 10.
    format.minimumFractionDigits = 0

    // full price, or a period without a month count, is not divided
    val periodsQty = if (fullPrice || period.months <= 0) 1 else period.months
    val pricingPhase = this.firstNonFreePricingPhase

    // Example: 29,990,000 micros over a 3-month period with fullPrice false gives 29,990,000 /
    // 3,000,000 = 9.997, formatted as 10 in a two-decimal currency.
    return format.format(pricingPhase.priceAmountMicros / (periodsQty * 1_000_000f))
}

@Suppress("EXPERIMENTAL_API_USAGE")
val ProductDetails.SubscriptionOfferDetails.pricingType: SelbeVanSubscriptionPricingType
    get() {
        // Index 0 requires at least one pricing phase; an empty list throws.
        val firstPhase = pricingPhases.pricingPhaseList[0]
        val multiplePhases = pricingPhases.pricingPhaseList.size > 1
        val introductoryOffer = firstPhase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING && firstPhase.billingCycleCount > 0
        val tagsQty = offerTags.size
        return when {
            // Checks run in order, so a free first phase counts as Trial even when it is also
            // finite recurring.
            firstPhase.priceAmountMicros == 0L -> SelbeVanSubscriptionPricingType.Trial
            introductoryOffer -> SelbeVanSubscriptionPricingType.Introductory
            !multiplePhases && tagsQty > 1 -> SelbeVanSubscriptionPricingType.Discount
            else -> SelbeVanSubscriptionPricingType.Standard
        }
    }
