/*
 * Wires a billing view model and an offer view model to a stateless offer screen. The stateful
 * `OfferScreen` collects both view states with lifecycle awareness, records a screen-open event
 * once, and wraps each UI callback so analytics and billing calls run before the caller's
 * navigation lambdas. The stateless overload then chooses loading, error or offer content from the
 * billing state alone.
 */
package co.telsaren.feature.paywall.offer

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.billing.BillingViewModel
import com.selbevan.core.billing.BillingViewState
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.systemuicontroller.rememberSystemUiState
import org.koin.androidx.compose.koinViewModel

/**
 * Both view models default to Koin-provided instances, so callers normally pass only the
 * navigation lambdas.
 */
@Composable
internal fun OfferScreen(
    launchBillingFlow: (SelbeVanProduct) -> Unit,
    onSuccessfulPayment: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onCloseClick: () -> Unit,
    billingViewModel: BillingViewModel = koinViewModel(),
    offerViewModel: OfferViewModel = koinViewModel()
) {
    val billingViewState by billingViewModel.viewState.collectAsStateWithLifecycle()
    val offerViewState by offerViewModel.viewState.collectAsStateWithLifecycle()
    // Keyed on `Unit`, this runs once when the screen enters composition, not on recompositions,
    // and uses whatever `origin` the offer state holds at that moment.
    LaunchedEffect(Unit) {
        offerViewModel.trackOfferScreenOpen(offerViewState.origin)
    }
    OfferScreen(
        billingViewState = billingViewState,
        offerViewState = offerViewState,
        callbacks = OfferScreenCallbacks(
            launchBillingFlow = { product ->
                // The dialog flag is cleared first, so the purchase flow starts once per tap.
                billingViewModel.clearPaymentDialog()
                offerViewModel.launchBillingFlow()
                launchBillingFlow(product)
            },
            onSuccessfulPayment = { product ->
                (product as? SelbeVanProduct.Subscription)?.let {
                    // Only subscription purchases are tracked; when billing state is not
                    // `Content`, an empty purchase list is passed instead.
                    offerViewModel.trackSubscription(it, (billingViewState as? BillingViewState.Content)?.purchases.orEmpty(), offerViewState.origin, offerViewState.config)
                }
                billingViewModel.clearProductToBuy()
                onSuccessfulPayment(true)
            },
            onPaymentError = { offerViewModel.clearPaymentInProgress() },
            onContinueClick = {
                offerViewModel.trackOfferButtonTap()
                billingViewModel.buyDiscountedSubscription(offerViewState.subscriptionPeriod)
            },
            onTermsClick = {
                offerViewModel.trackTermOfServiceTap()
                onTermsClick()
            },
            onPrivacyClick = {
                offerViewModel.trackPrivacyPolicyTap()
                onPrivacyClick()
            },
            onCloseClick = onCloseClick,
            onExistingSubscription = { onSuccessfulPayment(true) },
        )
    )
}

/**
 * Renders purely from the given states, so it can be previewed or tested without view models.
 */
@Composable
internal fun OfferScreen(
    billingViewState: BillingViewState,
    offerViewState: OfferViewState,
    callbacks: OfferScreenCallbacks
) {
    // Light system bar icons.
    Screen(
        systemUiState = rememberSystemUiState(statusBarIconsColorDark = false),
        content = {
            when (billingViewState) {
                BillingViewState.Loading -> LoadingState()
                is BillingViewState.Error -> {
                    // The error screen reuses the close callback as its primary action, so that
                    // action dismisses the paywall instead of retrying.
                    ErrorScreen(
                        primaryAction = callbacks.onCloseClick,
                        modifier = Modifier.navigationBarsPadding()
                    )
                    // Fires once each time the `Error` branch enters composition; in the stateful
                    // overload this clears the payment-in-progress flag and ignores the response
                    // value.
                    LaunchedEffect(Unit) {
                        callbacks.onPaymentError(billingViewState.response)
                    }
                }

                is BillingViewState.Content -> {
                    // Only this branch receives the offer state and the full callback set.
                    OfferContent(
                        billingViewState = billingViewState,
                        offerViewState = offerViewState,
                        callbacks = callbacks
                    )
                }
            }
        },
    )
}
