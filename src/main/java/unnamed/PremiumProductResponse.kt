/*
 * Pairs billing product details with its month, quarter and year subscription offers as a
 * PremiumProductSource.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

data class PremiumProductResponse(
    override val productDetails: ProductDetails,
    val planMonth: ProductDetails.SubscriptionOfferDetails,
    val planQuarter: ProductDetails.SubscriptionOfferDetails,
    val planYear: ProductDetails.SubscriptionOfferDetails
) : PremiumProductSource
