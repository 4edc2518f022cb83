/*
 * Default methods that turn paywall offer actions into analytics events, leaving implementers to
 * supply the remote logger and feature flags. Most methods send one fixed event through
 * trackEvent. trackSubscription does more: it sends a subscribed event carrying the offer type and
 * price, then looks for the purchase that matches the product and reports revenue to Singular. If
 * no purchase matches and strict reporting is on, it only logs the gap and stops.
 */
package co.telsaren.feature.paywall.offer

import co.telsaren.core.subscription.OfferConfig
import co.telsaren.feature.paywall.standard.trackingIdForProductIdAndTag
import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags
import com.singular.sdk.Singular
import com.selvevan.analytics.AnalyticsEvent.NotificationTap
import com.selvevan.analytics.AnalyticsEvent.PremiumErrorMessage.Reason
import com.selvevan.analytics.AnalyticsEvent.PremiumScreenSpecialOffer
import com.selvevan.analytics.AnalyticsEvent.PremiumScreenSpecialOffer.Origin
import com.selvevan.analytics.AnalyticsEvent.PremiumSpecialOfferButtonTap
import com.selvevan.analytics.AnalyticsEvent.PremiumSpecialOfferErrorMessage
import com.selvevan.analytics.AnalyticsEvent.PremiumSpecialOfferSubscribed
import com.selvevan.analytics.AnalyticsEvent.PremiumSpecialOfferSubscribed.Type
import com.selvevan.analytics.AnalyticsEvent.PrivacyPolicyTap
import com.selvevan.analytics.AnalyticsEvent.TermOfServiceTap

interface OfferAnalyticsTracker : ScreenAnalyticsTracker {
    val remoteLogger: RemoteLogger
    val featureFlags: FeatureFlags

    fun trackOfferScreenOpen(origin: Origin) {
        trackEvent(PremiumScreenSpecialOffer(origin))
    }

    fun trackErrorMessage(reason: Reason) {
        trackEvent(PremiumSpecialOfferErrorMessage(reason))
    }

    fun trackOfferButtonTap() {
        trackEvent(PremiumSpecialOfferButtonTap)
    }

    fun trackPrivacyPolicyTap() {
        trackEvent(PrivacyPolicyTap(PrivacyPolicyTap.Origin.Premium))
    }

    fun trackTermOfServiceTap() {
        trackEvent(TermOfServiceTap(PrivacyPolicyTap.Origin.Premium))
    }

    fun trackSubscription(
        product: SelbeVanProduct.Subscription,
        purchases:List<SelbeVanPurchase>,
        origin: Origin,
        config: OfferConfig
    ) {
        // Converts micro-units to currency units. For example, 4,990,000 micros gives 4.99.
        val price = product.priceAmountMicro / 1000000.0
        // The value field takes the price in its string form, so 12,000,000 micros is sent as
        // "12.0".
        eventTracker.trackEvent(
            PremiumSpecialOfferSubscribed(
                type =
                when (config) {
                    // This when is used as an expression with no else branch, so adding an
                    // OfferConfig value stops compilation until it is mapped here.
                    OfferConfig.Christmas -> Type.Christmas
                    OfferConfig.NewYear -> Type.NewYear
                    OfferConfig.Valentine -> Type.Valentine
                    OfferConfig.Easter -> Type.Easter
                    OfferConfig.Pride -> Type.Pride
                    OfferConfig.Admin -> Type.Admin
                    OfferConfig.Default -> Type.Default
                },
                value = price.toString(),
                currency = product.priceCurrencyCode,
                productId = trackingIdForProductIdAndTag(product.id, product.offerTags),
                origin = origin,
            )
        )

        // Picks the first purchase whose product ids include this product. The result is null when
        // none match, including when the list is empty.
        val purchase = purchases.firstOrNull { it.productIds.contains(product.id) }
        // With the flag off, a missing purchase does not stop reporting: the revenue event still
        // goes out with an empty receipt and signature.
        if(purchase == null && featureFlags.singularStrictReportingEnabled) {
            remoteLogger.log("[Singular IAP] Missing purchase for product id: ${product.id},product: $product, purchases: $purchases")
            return
        }
        // The arguments after the event name alternate as key and value pairs.
        Singular.event(
            "__iap__",  // aka IAP revenue event
            "pcc",  // Product Currency Code
            product.priceCurrencyCode,
            "r",  // Revenue Amount
            price.toDouble(),
            "pk",  // Product Key
            product.id,
            "receipt",  //The Google Play signed receipt for this purchase
            purchase?.originalJson ?: "",
            "receipt_signature", // Google Play signature
            purchase?.signature ?: "",
            "is_revenue_event", // marks the event as a revenue event
            true
        )
        // Only reached when the revenue event was sent, so the two log messages tell reported
        // purchases apart from skipped ones.
        remoteLogger.log("[Singular IAP] Revenue logged product id: ${product.id},product: $product, purchases: $purchases")
    }

    /**
     * Both notification taps share one event type and differ only in the label string.
     */
    fun trackDiscountNotification() {
        trackEvent(NotificationTap("discount"))
    }

    fun trackWinBackNotification() {
        trackEvent(NotificationTap("win-back"))
    }
}
