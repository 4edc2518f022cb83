/*
 * Bundles the caller-supplied lambdas an offer screen invokes for billing, payment results and its
 * clicks.
 */
package co.telsaren.feature.paywall.offer

import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanProduct

/**
 * Equality compares the lambda references, so newly created lambdas make an unequal instance.
 */
data class OfferScreenCallbacks(
    val launchBillingFlow: (SelbeVanProduct) -> Unit,
    val onSuccessfulPayment: (SelbeVanProduct) -> Unit,
    val onPaymentError: (SelbeVanBillingResponse) -> Unit,
    val onContinueClick: () -> Unit,
    val onTermsClick: () -> Unit,
    val onPrivacyClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onExistingSubscription: () -> Unit,
)
