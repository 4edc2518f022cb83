/*
 * Collects the results of a purchase flow for one product and source and turns each one into
 * analytics, revenue reporting and UI events on the view model. send produces the flow's results
 * into a channel within the given scope and handles them one at a time. An active success looks up
 * the plan for the selected period and records its price and currency, including Singular revenue.
 * It then sets loading and publishes a success event. An inactive success publishes a snackbar
 * message, and error results go through reportError.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.singular.sdk.Singular
import com.selvevan.zoe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import strv.ktools.logE

internal class PurchaseSender(
    private val viewModel: PurchaseViewModel,
    private val productId: String,
    private val sourceId: String,
    private val purchase: Purchase
) {
    /**
     * Logs the error, tracks an analytics event and then publishes a FailureEvent, so each error
     * result reaches all three.
     */
    private fun reportError(error: ErrorCause) {
        Logger2.log(viewModel.logTag, "[DEBUG] sendPurchase error: $error")
        viewModel.analytics.track(AnalyticsEvent(2, 3, null))
        viewModel.eventChannel.publish(FailureEvent(error))
    }

    suspend fun send(scope: CoroutineScope) {
        // Purchase results are produced into a channel that is consumed here
        scope.produce {
            // The flow is collected in a producer coroutine of scope, and consumeEach handles the
            // results in order, returning once the flow completes and the channel closes.
            viewModel.purchaseFlow(productId, sourceId).collect { send(it) }
        }.consumeEach { result ->
            if (result is PurchaseSuccess) {
                if (result.data.active) {
                    val selectedPeriod = viewModel.selectedPeriod.value
                    val selectedPlanDetails =
                        selectedPeriod?.let { viewModel.premiumProduct?.getPlanForPeriod(it) }
                    // Without plan details, analytics and revenue are skipped, but loading and the
                    // success event still follow.
                    if (selectedPlanDetails != null) {
                        // Picks the first phase with a non-zero price, skipping free phases; if
                        // there is none, requireNotNull throws IllegalArgumentException and
                        // consumption stops.
                        val pricingPhase = requireNotNull(
                            selectedPlanDetails.pricingPhases.pricingPhaseList.firstOrNull { pricingPhase -> pricingPhase.priceAmountMicros != 0L }
                        ) {
                            logE("This cannot happen, offer has to have at least one non-free pricing phase")
                        }
                        // Micros to currency units, keeping the fraction: 9_990_000 micros gives 9.99.
                        val price = pricingPhase.priceAmountMicros / 1_000_000.0
                        val plan = when (viewModel.selectedPeriod.value) {
                            PlanPeriod.MONTH -> SubscriptionPlan.Monthly
                            PlanPeriod.QUARTER_YEAR -> SubscriptionPlan.Quarterly
                            PlanPeriod.FULL_YEAR -> SubscriptionPlan.Yearly
                            null -> null
                        }
                        viewModel.analytics.track(
                            AnalyticsEvent(
                                plan,
                                price.toString(),
                                pricingPhase.priceCurrencyCode,
                                joinTags(
                                    productId,
                                    selectedPlanDetails.offerTags
                                )
                            )
                        )
                        Singular.revenue(pricingPhase.priceCurrencyCode, price, purchase)
                    }
                    viewModel.setLoading(true)
                    viewModel.eventChannel.publish(SuccessEvent)
                } else {
                    viewModel.eventChannel.publish(
                        SnackbarMessage(viewModel.resourceProvider.getString(R.string.error_message))
                    )
                }
            }
            // Results that are neither a success nor an error are ignored.
            if (result is ZoeErrorResult) {
                reportError(result.error)
            }
        }
    }
}
