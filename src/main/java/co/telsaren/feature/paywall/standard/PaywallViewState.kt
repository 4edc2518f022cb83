/*
 * Holds every value the paywall screen renders and supplies the placeholder state shown before the
 * ViewModel's combined flow emits. The ViewModel builds each later instance.
 */
package co.telsaren.feature.paywall.standard

import androidx.compose.runtime.Stable

import co.telsaren.core.session.model.Admirer
import co.telsaren.core.session.model.LastSwipe
import co.telsaren.core.subscription.PaidFeature
import co.telsaren.feature.paywall.PersonalizationState
import co.telsaren.feature.paywall.data.PaywallItem

import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selvevan.analytics.AnalyticsEvent

/**
 * Tells Compose that this state's public properties are observable, which lets it skip recomposing
 * unchanged content.
 */
@Stable
data class PaywallViewState(
    val origin: AnalyticsEvent.PremiumScreenOpen.Origin,
    val activePremium: Boolean,
    val selectedFeature: PaywallItem,
    val items: List<PaywallItem> = emptyList(),
    val admirer: Admirer.Paywall? = null,
    val lastSwipe: LastSwipe? = null,
    val paymentInProgress: Boolean = false,
    val selectedPeriod: SelbeVanSubscriptionPeriod = SelbeVanSubscriptionPeriod.QUARTERLY,
    val showDelayedNavigation: Boolean,
    val navigationDelay: Long = 0L,
    val weeklyEnabled: Boolean = false,
) {
    /**
     * Because initial is internal, only code in this module can create the placeholder.
     */
    companion object {
        /**
         * Placeholder with an empty item list, no premium, no payment and a MONTHLY period;
         * showDelayedNavigation uses the same Onboarding check as the ViewModel, so it does not
         * change at the first real emission.
         */
        internal fun initial(origin: AnalyticsEvent.PremiumScreenOpen.Origin) = PaywallViewState(
            origin = origin,
            activePremium = false,
            selectedFeature = PaidFeature.Likes.let {
                // Likes is shown as NonPersonalized because the admirer and last swipe are not
                // known yet.
                PaywallItem(
                    feature = it,
                    PersonalizationState.NonPersonalized,
                )
            },
            paymentInProgress = false,
            selectedPeriod = SelbeVanSubscriptionPeriod.MONTHLY,
            showDelayedNavigation = origin == AnalyticsEvent.PremiumScreenOpen.Origin.Onboarding,
        )
    }
}
