/*
 * Connects the billing and paywall view models to a stateless paywall UI. The stateful overload
 * collects both view models' state, logs the paywall opening once, and builds a callbacks object
 * whose lambdas send taps, page swipes and payment results to the view models, to tracking, and to
 * the caller's navigation lambdas. The stateless overload shows content, an error screen or a
 * loader depending on the billing state. It also sets the status bar icon colour from the selected
 * feature.
 */
package co.telsaren.feature.paywall.standard

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.paywall.PersonalizationState
import com.selbevan.core.billing.BillingViewModel
import com.selbevan.core.billing.BillingViewState
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.systemuicontroller.rememberSystemUiState
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaywallScreen(
    launchBillingFlow: (SelbeVanProduct) -> Unit,
    onFinish: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onBackClick: () -> Unit,
    billingViewModel: BillingViewModel = koinViewModel(),
    paywallViewModel: PaywallViewModel = koinViewModel(),
) {
    // Both values are delegated State reads, so each callback lambda reads the latest state when
    // it runs, not the state at the time it was built.
    val billingState by billingViewModel.viewState.collectAsStateWithLifecycle()
    val paywallViewState by paywallViewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once when the screen enters composition and takes the origin
    // from the state as it is at that moment.
    LaunchedEffect(Unit) {
        paywallViewModel.trackPaywallOpen(paywallViewState.origin)
    }

    // This object is rebuilt on every recomposition. A page index with no matching item returns
    // null from getOrNull, so that swipe is ignored.
    val callbacks = PaywallScreenCallbacks(
        onSelectedPeriodChanged = {
            paywallViewModel.trackSubscriptionPeriodTap(it)
            paywallViewModel.changePeriod(it)
        },
        onCurrentPageChanged = { page ->
            paywallViewState.items.getOrNull(page)?.let { paywallViewModel.updateSelectedFeature(it.feature) }
        },
        launchBillingFlow = {
            // The dialog flag is cleared first, so the purchase flow starts once per tap.
            billingViewModel.clearPaymentDialog()
            paywallViewModel.launchBillingFlow()
            launchBillingFlow(it)
        },
        onSuccessfulPayment = { product ->
            (product as? SelbeVanProduct.Subscription)?.let {
                // Only subscriptions are tracked. If billing is not in Content, an empty purchase
                // list is passed. After that the product to buy is cleared and the screen finishes
                // with true.
                paywallViewModel.trackSubscription(it, (billingState as? BillingViewState.Content)?.purchases.orEmpty(), paywallViewState.origin)
            }
            billingViewModel.clearProductToBuy()
            onFinish(true)
        },
        onPaymentError = { paywallViewModel.clearPaymentInProgress() },
        onContinueClick = {
            paywallViewModel.trackPaywallContinueTap(paywallViewState.selectedFeature.feature.key)
            billingViewModel.buySubscription(paywallViewState.selectedPeriod)
        },
        onTermsClick = {
            onTermsClick()
            paywallViewModel.trackTermOfServiceTap()
        },
        onPrivacyClick = {
            paywallViewModel.trackPrivacyPolicyTap()
            onPrivacyClick()
        },
        onBackClick = onBackClick,
        onExistingSubscription = { onFinish(true) },
    )

    PaywallScreen(
        billingViewState = billingState,
        paywallViewState = paywallViewState,
        callbacks = callbacks,
    )
}

/**
 * Draws only from the states and callbacks passed in, which lets any caller drive it.
 */
@Composable
fun PaywallScreen(
    billingViewState: BillingViewState,
    paywallViewState: PaywallViewState,
    callbacks: PaywallScreenCallbacks
) {
    // Recomputed only when personalizationState changes; a personalized page (light artwork) turns
    // dark system bar icons on.
    val darkSystemBarIcons by remember(paywallViewState.selectedFeature.personalizationState) {
        derivedStateOf { paywallViewState.selectedFeature.personalizationState == PersonalizationState.Personalized }
    }
    Screen(
        systemUiState = rememberSystemUiState(
            statusBarIconsColorDark = darkSystemBarIcons,
        ),
    ) {
        // There are three branches. Loading is matched by value, and Content and Error are matched
        // by type.
        when (billingViewState) {
            is BillingViewState.Content -> PaywallContent(billingViewState, paywallViewState, callbacks)
            is BillingViewState.Error -> {
                ErrorScreen(primaryAction = callbacks.onBackClick, modifier = Modifier.navigationBarsPadding())
                // Because the key is Unit, the effect runs once each time the Error branch enters
                // composition. It runs again if the state leaves Error and later comes back.
                LaunchedEffect(Unit) {
                    // With the stateful overload, this only calls clearPaymentInProgress, and the
                    // response is ignored.
                    callbacks.onPaymentError(billingViewState.response)
                }
            }

            BillingViewState.Loading -> LoadingState()
        }
    }
}
