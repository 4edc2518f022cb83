/*
 * Builds paywall analytics events, sends them through the trackEvent and eventTracker members it
 * inherits, and reports subscription revenue to Singular. Implementors supply the feature flags
 * and the remote logger, and every function has a default body. trackSubscription sends three
 * events and then looks up the purchase for the product. If the purchase is missing under strict
 * reporting, it logs the gap and stops. Otherwise it sends Singular's in-app purchase event with
 * the receipt and logs that it did so.
 */
package co.telsaren.feature.paywall.standard

import co.telsaren.core.subscription.analyticsType
import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.featureflags.FeatureFlags
import com.singular.sdk.Singular
import com.selvevan.analytics.AnalyticsEvent

interface PaywallAnalyticsTracker : ScreenAnalyticsTracker {
    val featureFlags: FeatureFlags
    val remoteLogger: RemoteLogger

    fun trackPaywallOpen(origin: AnalyticsEvent.PremiumScreenOpen.Origin) {
        trackEvent(AnalyticsEvent.PremiumScreenOpen(origin, null))
    }

    fun trackErrorMessage(reason: AnalyticsEvent.PremiumErrorMessage.Reason) {
        trackEvent(AnalyticsEvent.PremiumErrorMessage(reason, null))
    }

    fun trackPrivacyPolicyTap() {
        trackEvent(AnalyticsEvent.PrivacyPolicyTap(AnalyticsEvent.PrivacyPolicyTap.Origin.Premium))
    }

    fun trackTermOfServiceTap() {
        trackEvent(AnalyticsEvent.TermOfServiceTap(AnalyticsEvent.PrivacyPolicyTap.Origin.Premium))
    }

    fun trackPaywallContinueTap(key: PaidFeatureKey) {
        // The feature key is turned into its analytics type by the imported extension, not by the
        // private period mapping below.
        trackEvent(AnalyticsEvent.PremiumContinueTapNew(key.analyticsType, null))
    }

    fun trackBenefitsNotification() {
        trackEvent(AnalyticsEvent.NotificationTap("benefits"))
    }

    fun trackSubscriptionPeriodTap(type: SelbeVanSubscriptionPeriod) {
        trackEvent(AnalyticsEvent.PremiumOfferTap(type.analyticsType, null))
    }

    fun trackSubscription(
        product: SelbeVanProduct.Subscription,
        purchases: List<SelbeVanPurchase>,
        origin: AnalyticsEvent.PremiumScreenOpen.Origin
    ) {
        // Converts micros to currency units and keeps the fraction: 4_990_000 micros
        // becomes 4.99. Both the reported price and Singular's revenue use this value.
        val price = product.priceAmountMicro.div(1_000_000.0)
        val type = product.period.analyticsType
        // Offer tags are appended to the product id, so id "annual" with tags ["promo"] gives
        // "annual_promo".
        val trackingId = trackingIdForProductIdAndTag(product.id, product.offerTags)
        eventTracker.trackEvent(
            AnalyticsEvent.PremiumSubscribed(
                type = type,
                price = price.toString(),
                priceCurrency = product.priceCurrencyCode,
                campaignPaywallId = trackingId,
                null,
                origin = origin
            )
        )
        // The origin and the period are also sent as separate events, alongside the combined
        // subscription event.
        eventTracker.trackEvent(
            AnalyticsEvent.PremiumSubscribedOrigin(
                origin = origin
            )
        )
        eventTracker.trackEvent(
            AnalyticsEvent.PremiumSubscribedType(
                type = product.period.analyticsType
            )
        )

        // The first purchase whose product ids include this product is taken as the one that paid
        // for it.
        val purchase = purchases.firstOrNull {
            it.productIds.contains(product.id)
        }
        // With strict reporting off, a missing purchase does not stop the revenue event, which is
        // then sent with empty receipt and signature strings.
        if (purchase == null && featureFlags.singularStrictReportingEnabled) {
            remoteLogger.log(
                "[Singular IAP] Missing purchase for product id: ${product.id}," +
                        "product: $product, " +
                        "purchases: $purchases"
            )
            return
        }

        // Singular's in-app purchase event takes alternating key and value arguments: currency,
        // revenue, product id, receipt JSON, signature and the revenue flag.
        Singular.event(
            "__iap__",
            "pcc", product.priceCurrencyCode,
            "r", price.toDouble(),
            "pk", product.id,
            "receipt", purchase?.originalJson ?: "",
            "receipt_signature", purchase?.signature ?: "",
            "is_revenue_event", true
        )
        // This line runs only when a purchase was found or strict reporting is off.
        remoteLogger.log(
            "[Singular IAP] Revenue logged product id: ${product.id}," +
                    "product: $product, " +
                    "purchases: $purchases"
        )
    }
}

/**
 * Half-yearly and unknown periods have no analytics type, so their offer-tap and subscription
 * events carry null.
 */
private val SelbeVanSubscriptionPeriod.analyticsType: AnalyticsEvent.PremiumOfferTap.Type?
    get() = when (this) {
        SelbeVanSubscriptionPeriod.WEEKLY -> AnalyticsEvent.PremiumOfferTap.Type.Weekly
        SelbeVanSubscriptionPeriod.MONTHLY -> AnalyticsEvent.PremiumOfferTap.Type.Monthly
        SelbeVanSubscriptionPeriod.QUARTERLY -> AnalyticsEvent.PremiumOfferTap.Type.Quarterly
        SelbeVanSubscriptionPeriod.HALF_YEARLY -> null
        SelbeVanSubscriptionPeriod.YEARLY -> AnalyticsEvent.PremiumOfferTap.Type.Yearly
        SelbeVanSubscriptionPeriod.UNKNOWN -> null
    }

// Joins the product id and its offer tags with "_".
fun trackingIdForProductIdAndTag(productId: String?, tags: List<String>? = null): String =
    listOfNotNull(listOf(productId), tags).flatten().joinToString(separator = "_")
