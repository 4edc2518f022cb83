/*
 * Groups the handlers a paywall screen calls for period and page changes, starting a purchase, its
 * success or error result, and taps on continue, terms, privacy, back and an existing
 * subscription.
 */
package co.telsaren.feature.paywall.standard

import com.selbevan.core.billing.model.SelbeVanBillingResponse
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod

/**
 * Being a data class, equality compares lambda references, so rebuilding it with new lambdas gives
 * an unequal instance.
 */
data class PaywallScreenCallbacks(
    val onSelectedPeriodChanged: (SelbeVanSubscriptionPeriod) -> Unit,
    val onCurrentPageChanged: (Int) -> Unit,
    val launchBillingFlow: (SelbeVanProduct) -> Unit,
    val onSuccessfulPayment: (SelbeVanProduct) -> Unit,
    val onPaymentError: (SelbeVanBillingResponse) -> Unit,
    val onContinueClick: () -> Unit,
    val onTermsClick: () -> Unit,
    val onPrivacyClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onExistingSubscription: () -> Unit,
)
