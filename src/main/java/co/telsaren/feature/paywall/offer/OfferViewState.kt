/*
 * Holds an immutable snapshot of what the offer screen renders; only origin and premium status are
 * required, and the other fields fall back to defaults.
 */
package co.telsaren.feature.paywall.offer

import androidx.compose.runtime.Stable

import co.telsaren.core.subscription.OfferConfig
import co.telsaren.core.subscription.getOfferBulletPoints

import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.model.UiText
import com.selvevan.analytics.AnalyticsEvent

@Stable
internal data class OfferViewState(
    val origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin,
    val activePremium: Boolean,
    val paymentInProgress: Boolean = false,
    val config: OfferConfig = OfferConfig.Valentine,
    val subscriptionPeriod: SelbeVanSubscriptionPeriod = SelbeVanSubscriptionPeriod.MONTHLY,
    val bulletPoints: List<UiText> = getOfferBulletPoints(),
) {
    companion object {
        /**
         * Starting state shown before the combined flow emits: no premium, no payment, default
         * config, period and bullet points.
         */
        internal fun initial(origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin) =
            OfferViewState(origin = origin, activePremium = false, paymentInProgress = false)
    }
}
