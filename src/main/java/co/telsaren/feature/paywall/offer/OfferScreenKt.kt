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
    // Keyed on Unit, so the open event fires once while this screen stays in composition and uses
    // the origin seen on first composition. Later origin changes are not re-tracked.
    LaunchedEffect(Unit) {
        offerViewModel.trackOfferScreenOpen(offerViewState.origin)
    }
    // The Floas button reports success with false without tracking or calling onPurchaseHandled.
    // Only a real purchase passes through isFreeTrialEnabled.
    OfferScreen(
        billingViewState = billingViewState,
        offerViewState = offerViewState,
        callbacks = OfferScreenCallbacks(
            onPurchaseClick = { product ->
                offerViewModel.trackBuyButtonClicked(product, billingViewModel.viewState.value)
                launchBillingFlow(product)
            },
            onSuccessfulPayment = {
                offerViewModel.trackPurchaseSuccessful(offerViewState.origin, billingViewState)
                billingViewModel.onPurchaseHandled(it)
                onSuccessfulPayment(offerViewState.isFreeTrialEnabled)
            },
            onPaymentError = { response ->
                offerViewModel.trackOfferScreenError(response)
            },
            onInitialized = {
                offerViewModel.trackOfferScreenShown(offerViewState.origin, billingViewModel.viewState.value)
            },
            onTermsClick = {
                offerViewModel.trackTermsClick()
                onTermsClick()
            },
            onPrivacyClick = {
                offerViewModel.trackPrivacyClick()
                onPrivacyClick()
            },
            onCloseClick = onCloseClick,
            onFloasButtonClick = { onSuccessfulPayment(false) },
        )
    )
}

/**
 * Takes plain state and callbacks with no view models, so it can be rendered from fixed state.
 */
@Composable
internal fun OfferScreen(
    billingViewState: BillingViewState,
    offerViewState: OfferViewState,
    callbacks: OfferScreenCallbacks
) {
    // darkIcons = false asks for light system bar icons.
    Screen(
        systemUiState = rememberSystemUiState(darkIcons = false),
        content = {
            when (billingViewState) {
                BillingViewState.Loading -> LoadingState()
                is BillingViewState.Error -> {
                    ErrorScreen(
                        onCloseClick = callbacks.onCloseClick,
                        modifier = Modifier.navigationBarsPadding()
                    )
                    // Keyed on Unit, so the error is reported once per entry into the Error
                    // branch. A new Error replacing another without leaving the branch is not
                    // reported again.
                    LaunchedEffect(Unit) {
                        callbacks.onPaymentError(billingViewState.response)
                    }
                }

                is BillingViewState.Content -> {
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
