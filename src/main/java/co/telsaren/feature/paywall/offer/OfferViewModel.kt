/*
 * Drives the special offer paywall: reads the origin from saved state, logs an analytics event for
 * notification origins, and exposes one view state merging premium status, a local payment flag
 * and the remote offer type. launchBillingFlow and clearPaymentInProgress toggle that flag, which
 * feeds back into the combined state.
 */
package co.telsaren.feature.paywall.offer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.telsaren.core.subscription.OfferConfig

import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class OfferViewModel(
    savedStateHandle: SavedStateHandle,
    remoteConfig: FeatureFlags,
    premiumProvider: ObservablePremiumProvider,
    override val eventTracker: EventTracker,
    override val featureFlags: FeatureFlags,
    override val remoteLogger: RemoteLogger,
) : ViewModel(),
    OfferAnalyticsTracker {

    private val args = OfferArgs(savedStateHandle)

    /**
     * Runs once per view model instance, so a notification origin is tracked once even if the
     * screen is recreated; other origins send nothing here.
     */
    init {
        with(args) {
            when (origin) {
                AnalyticsEvent.PremiumScreenSpecialOffer.Origin.DiscountNotification -> trackDiscountNotification()
                AnalyticsEvent.PremiumScreenSpecialOffer.Origin.WinBackNotification -> trackWinBackNotification()
                else -> Unit
            }
        }
    }

    private val paymentInProgress = MutableStateFlow(false)

    /**
     * The offer type is re-read from remote flags on every emission. Collectors see
     * initial(origin) until both sources emit, and upstream stays active 5 s after the last
     * collector leaves.
     */
    val viewState: StateFlow<OfferViewState> = combine(
        premiumProvider.isActiveFlow,
        paymentInProgress,
    ) { activePremium, inProgress ->
        OfferViewState(
            origin = args.origin,
            activePremium = activePremium,
            paymentInProgress = inProgress,
            config = OfferConfig.fromKey(remoteConfig.specialOfferType),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5 * 1000),
        initialValue = OfferViewState.initial(args.origin)
    )

    fun clearPaymentInProgress() {
        paymentInProgress.value = false
    }

    /**
     * Only sets the flag; it stays true until clearPaymentInProgress is called.
     */
    fun launchBillingFlow() {
        paymentInProgress.value = true
    }
}
