/*
 * Builds the paywall screen's state from navigation arguments, the premium status, the session's
 * admirer and last swipe, and the user's choices of feature, subscription period and payment
 * progress. Three private MutableStateFlows hold the user's choices, and the screen changes them
 * only through the four public methods. Those flows are combined with the external flows into one
 * StateFlow of PaywallViewState. Analytics for one origin is sent once, when the ViewModel is
 * created.
 */
package co.telsaren.feature.paywall.standard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.telsaren.core.session.SessionState
import co.telsaren.core.subscription.PaidFeature
import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.core.subscription.getPremiumFeatures
import co.telsaren.feature.paywall.personalizationState
import co.telsaren.feature.paywall.data.PaywallItem

import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.android.combine
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The feature flags, event tracker and remote logger are overrides required by
 * PaywallAnalyticsTracker.
 */
class PaywallViewModel(
    savedStateHandle: SavedStateHandle,
    paidFeaturesConfig: PaidFeaturesConfig,
    premiumProvider: ObservablePremiumProvider,
    sessionState: SessionState,
    override val featureFlags: FeatureFlags,
    override val eventTracker: EventTracker,
    override val remoteLogger: RemoteLogger,
) : ViewModel(), PaywallAnalyticsTracker {

    private val args = PaywallArgs(savedStateHandle)
    /**
     * Holds the period the user has picked; it starts as MONTHLY when weekly subscriptions are
     * enabled and as QUARTERLY otherwise.
     */
    private val selectedPeriodFlow = MutableStateFlow(
        if (featureFlags.weeklySubscriptionEnabled) {
            SelbeVanSubscriptionPeriod.MONTHLY
        } else {
            SelbeVanSubscriptionPeriod.QUARTERLY
        },
    )
    /**
     * Becomes true in launchBillingFlow and false in clearPaymentInProgress; nothing else writes
     * it.
     */
    private val paymentInProgressFlow = MutableStateFlow(false)

    private val paidFeatures = getPremiumFeatures(paidFeaturesConfig)
    /**
     * Holds null when no premium feature's key equals args.featureKey; viewState then shows Likes
     * instead.
     */
    private val selectedFeatureFlow = MutableStateFlow(
        paidFeatures.find { it.key == args.featureKey },
    )

    /**
     * Any emission from the six sources rebuilds the whole state, so personalization is recomputed
     * for the selected item and for every item in the list on each change.
     */
    val viewState: StateFlow<PaywallViewState> = combine(
        premiumProvider.isActiveFlow,
        selectedPeriodFlow,
        selectedFeatureFlow,
        paymentInProgressFlow,
        sessionState.paywallAdmirer,
        sessionState.lastSwipe,
    ) {
            activePremium,
            selectedPeriod,
            selectedFeature,
            paymentInProgress,
            admirer,
            lastSwipe,
        ->
        PaywallViewState(
            origin = args.origin,
            activePremium = activePremium,
            selectedFeature = selectedFeature
                ?.let {
                    // Personalization depends on the configured personalized features plus the
                    // current admirer and last swipe, so the same feature can render differently
                    // as those values change.
                    PaywallItem(
                        feature = it,
                        personalizationState = it.personalizationState(
                            personalizedFeatures = paidFeaturesConfig.personalizedFeatures,
                            admirer = admirer,
                            lastSwipe = lastSwipe,
                        ),
                    )
                }
                ?: PaidFeature.Likes
                    .let {
                        // Fallback used when no key matched or the selection was never set.
                        PaywallItem(
                            feature = it,
                            personalizationState = it.personalizationState(
                                personalizedFeatures = paidFeaturesConfig.personalizedFeatures,
                                admirer = admirer,
                                lastSwipe = lastSwipe,
                            ),
                        )
                    },
            items = paidFeatures.map {
                // Items keep the order returned by getPremiumFeatures.
                PaywallItem(
                    feature = it,
                    personalizationState = it.personalizationState(
                        personalizedFeatures = paidFeaturesConfig.personalizedFeatures,
                        admirer = admirer,
                        lastSwipe = lastSwipe,
                    ),
                )
            },
            admirer = admirer,
            lastSwipe = lastSwipe,
            paymentInProgress = paymentInProgress,
            selectedPeriod = selectedPeriod,
            // Delayed navigation is shown only when opening paywall from onboarding.
            showDelayedNavigation = args.origin == AnalyticsEvent.PremiumScreenOpen.Origin.Onboarding,
            navigationDelay = paidFeaturesConfig.navigationDelay,
            weeklyEnabled = featureFlags.weeklySubscriptionEnabled,
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = PaywallViewState.initial(
                origin = args.origin,
            ),
        )

    /**
     * An init block runs once per ViewModel instance, so the event is not sent again on
     * recomposition.
     */
    init {
        // Only the BenefitsNotification origin triggers this event.
        if (args.origin == AnalyticsEvent.PremiumScreenOpen.Origin.BenefitsNotification) {
            trackBenefitsNotification()
        }
    }

    fun updateSelectedFeature(
        feature: PaidFeature,
    ) {
        // A feature passed here replaces any null from a failed key lookup, so the Likes fallback
        // stops applying.
        selectedFeatureFlow.update { feature }
    }

    fun changePeriod(period: SelbeVanSubscriptionPeriod) {
        // MutableStateFlow ignores a value equal to the current one, so picking the same period
        // again does not rebuild the state.
        selectedPeriodFlow.update { period }
    }

    fun launchBillingFlow() {
        // Only sets the flag that the view state exposes as paymentInProgress.
        paymentInProgressFlow.update { true }
    }

    /**
     * Resets the flag so paymentInProgress reads false again.
     */
    fun clearPaymentInProgress() {
        paymentInProgressFlow.update { false }
    }
}
