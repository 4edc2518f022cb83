/*
 * Composable that shows the boost offer dialog with the boost product's formatted price, and
 * starts the billing flow for the pending product whenever the billing state asks for the payment
 * dialog.
 */
package co.telsaren.feature.swiping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.selbevan.core.billing.BillingViewState
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selvevan.common.ui.compose.dialog.BoostOfferDialog

@Composable
fun BoostsFlowContent(
    title: String?,
    isEnabled: Boolean,
    billingViewState: BillingViewState.Content,
    launchBillingFlow: (SelbeVanProduct) -> Unit,
    onBoostClick: () -> Unit,
    hideDialog: () -> Unit,
    onDialogShown: () -> Unit
) {
    // The effect is keyed on showPaymentDialog, so it reruns only when that flag changes: a
    // recomposition with the flag still true does not launch billing again, and a null
    // productToBuy launches nothing.
    LaunchedEffect(billingViewState.showPaymentDialog) {
        if (billingViewState.showPaymentDialog) {
            billingViewState.productToBuy?.let(launchBillingFlow)
        }
    }
    BoostOfferDialog(
        imageUrl = title,
        price = billingViewState.otpProducts?.boostProduct?.priceFormatted
            .orEmpty(),
        isLoading = !isEnabled,
        onDialogShown = onDialogShown,
        onDismiss = hideDialog,
        onBoostClick = onBoostClick
    )
}
