/*
 * Consumes events from a channel produced by the premium purchase coroutine for one product and
 * offer. An active PremiumPurchaseResponse leads to analytics tracking, a revenue report for the
 * source purchase, setting the premium flag and publishing PurchaseCompleted. An inactive response
 * publishes a PurchaseError with a localized message. An ErrorResult is logged, tracked and
 * published as ApiErrorCause. The channel is cancelled with the failure, or with null once
 * iteration ends.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.singular.sdk.Singular
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.api.PremiumPurchaseResponse
import strv.ktools.logE

suspend fun PremiumPurchaseHandler(
    scope: CoroutineScope,
    handler: PremiumViewModel,
    productId: String,
    offerId: String,
    sourcePurchase: Purchase
) {
    val flow = ContextSwitcher.produce(scope, PremiumPurchaseCoroutine(handler, productId, offerId, null))
    try {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (event is PurchaseSuccess) {
                if ((event.value as PremiumPurchaseResponse).active) {
                    val config = handler.specialOffer
                    val plan = handler.offerPlan
                    val planSpecialOffer = plan?.planSpecialOffer
                    // Picks the first pricing phase whose micros price is nonzero; if every phase
                    // is free, it logs and throws, which cancels the channel below.
                    val phase = planSpecialOffer?.let { offer ->
                        val pricingPhaseList = offer.pricingPhases.pricingPhaseList
                        pricingPhaseList.firstOrNull { it.priceAmountMicros != 0L } ?: run {
                            logE("This cannot happen, offer has to have at least one non-free pricing phase")
                            throw IllegalArgumentException("kotlin.Unit")
                        }
                    }
                    // Micros become units: 4990000 micros / 1E06F gives 4.99f; the price is null
                    // when there is no special offer plan.
                    val price = phase?.let { it.priceAmountMicros / 1E06F }
                    val analytics = handler.analytics
                    val analyticsType = AnalyticsTypes.getAnalyticsType(config.type)
                    // A null price becomes the text "null" here, while the revenue call below uses
                    // 0.0.
                    val priceText = price.toString()
                    val priceCurrencyCode = phase?.priceCurrencyCode
                    val productTag = SubscriptionUtils.joinTags(
                        config.specialOfferProductId,
                        planSpecialOffer?.offerTags
                    )
                    analytics.track(AnalyticsEvent(analyticsType, priceText, priceCurrencyCode, productTag))
                    Singular.revenue(
                        phase?.priceCurrencyCode,
                        (price ?: 0.0f).toDouble(),
                        sourcePurchase
                    )
                    handler.premiumState.setPremium(true)
                    handler.events.publish(PurchaseCompleted)
                } else {
                    Logger2.log(handler.logTag, "[DEBUG] sendPurchase error.")
                    val message = (handler.resources as StringResolver).strings.get(R.string.error_message) as String
                    val error = PurchaseError(message)
                    handler.events.publish(error)
                }
            }
            if (event is ErrorResult) {
                val error = event.error
                Logger2.log(handler.logTag, "[DEBUG] sendPurchase error: " + error + ".")
                handler.analytics.track(AnalyticsEvent(2, 7, null))
                handler.events.publish(ApiErrorCause(error))
            }
        }
    } catch (t: Throwable) {
        // Cancels the channel with the cause before rethrowing, so the producer stops as well.
        ChannelsKt.cancelConsumed(flow, t)
        throw t
    }
    ChannelsKt.cancelConsumed(flow, null)
}
