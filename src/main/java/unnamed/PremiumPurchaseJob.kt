/*
 * Runs one premium purchase request through the pricing repository and reacts to its single
 * result. On success it derives the plan length, base price, currency, offer tag string and
 * free-trial length in days from the selected offer's pricing phases. It reports these to
 * analytics and to Singular revenue, then updates the view model's preferences and state. On error
 * it records a failure event and shows the error message.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.singular.sdk.Singular
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.api.PremiumPurchaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import strv.ktools.logE
import java.util.regex.Pattern

// semantic role: purchase premium subscription flow
suspend fun CoroutineScope.runPremiumPurchase(
    viewModel: PremiumViewModel,
    offerId: String,
    basePlanId: String,
    purchaseRecord: Purchase?,
) {
    // produce wraps the single suspend purchase call in a channel, so consumeEach handles exactly
    // one event and then ends.
    produce { send(viewModel.pricingRepository.purchase(offerId = offerId, basePlanTag = basePlanId)) }
        .consumeEach { event ->
            when (event) {
                is PurchaseSuccess -> {
                    // The success payload is cast directly. The analytics block below runs only if
                    // the state currently holds PricingState, but the active check after it runs
                    // either way.
                    val result = event.value as PremiumPurchaseResponse
                    // 1. Determine product length and trial period of the selected offer
                    (viewModel.state.value as? PricingState)?.let { pstate ->
                        val details = pstate.details
                        // The base plan is the first phase with a non-zero price, so zero-priced
                        // trial phases are skipped. If there is no such phase, requireNotNull logs
                        // and then throws IllegalArgumentException.
                        val priceOfBasePlan = requireNotNull(
                            details.pricingPhases.pricingPhaseList.firstOrNull { phase ->
                                phase.priceAmountMicros != 0L
                            }
                        ) {
                            logE("This cannot happen, offer has to have at least one non-free pricing phase")
                        }
                        
                        val productLengthVal = try {
                            // With an ISO 8601 billing period such as "P3M", stripping non-digits
                            // leaves "3". Removing "P3" with the second pattern leaves "M", giving
                            // QUARTERLY. "P1Y" gives YEARLY.
                            val numberOfTime = Integer.parseInt(Pattern.compile("[^0-9]").matcher(priceOfBasePlan.billingPeriod).replaceAll(""))
                            val unitTimeName = Pattern.compile("P*[0-9]").matcher(priceOfBasePlan.billingPeriod).replaceAll("")
                            when (unitTimeName) {
                                "Y" -> SubscriptionPeriod.YEARLY
                                "M" -> when (numberOfTime) {
                                    1 -> SubscriptionPeriod.MONTHLY
                                    3 -> SubscriptionPeriod.QUARTERLY
                                    6 -> SubscriptionPeriod.HALF_YEARLY
                                    else -> SubscriptionPeriod.OTHER
                                }
                                "W" -> SubscriptionPeriod.WEEKLY
                                else -> SubscriptionPeriod.OTHER
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            SubscriptionPeriod.OTHER
                        }
                        
                        val period = AnalyticsTypeMapper.getAnalyticsType(productLengthVal)
                        // Dividing micros by 1000 gives thousandths of a currency unit; for
                        // example, 4990000 micros becomes "4990".
                        val price = (priceOfBasePlan.priceAmountMicros / 1000).toString()
                        val currency = priceOfBasePlan.priceCurrencyCode
                        val inAppOfferId = SubscriptionUtils.joinTags(pstate.offerId, details.offerTags)
                        
                        val trialPeriodVal = try {
                            val freePriceTrialPeriod = details.pricingPhases.pricingPhaseList.firstOrNull { phase ->
                                phase.priceAmountMicros == 0L
                            }
                            val formatTimeTrialPeriod = freePriceTrialPeriod?.billingPeriod
                            if (formatTimeTrialPeriod != null) {
                                // The trial length is converted to days. "P7D" leaves unit "D" and
                                // falls to the else branch as 7, "P1M" gives 30, and "P2W" gives
                                // 14. With no free phase the result is 0.
                                val numberOfTimeTrialPeriod = Integer.parseInt(Pattern.compile("[^0-9]").matcher(formatTimeTrialPeriod).replaceAll(""))
                                val unitTimeTrialPeriodName = Pattern.compile("P*[0-9]").matcher(formatTimeTrialPeriod).replaceAll("")
                                when (unitTimeTrialPeriodName) {
                                    "Y" -> 365 * numberOfTimeTrialPeriod
                                    "M" -> 30 * numberOfTimeTrialPeriod
                                    "W" -> 7 * numberOfTimeTrialPeriod
                                    else -> numberOfTimeTrialPeriod
                                }
                            } else {
                                0
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            0
                        }
                        
                        // 2. Track analytics
                        viewModel.analytics.trackAnalytics(
                            PurchaseAnalyticsEvent(period, price, currency, inAppOfferId, trialPeriodVal, 19)
                        )
                        
                        // 3. Send Singular revenue
                        Singular.revenue(priceOfBasePlan.priceCurrencyCode, 0.0, purchaseRecord)
                    }
                    
                    // 4. Update preferences and state
                    if (result.active) {
                        // Only an active response marks the user as premium and completes the
                        // purchase; an inactive one shows the error message state instead.
                        viewModel.preferences.isActive = true
                        viewModel.state.value = PurchaseCompleted
                    } else {
                        viewModel.state.value = PurchaseErrorState(ResourceText(R.string.error_message, null))
                    }
                }
                is ErrorResult -> {
                    // The failure analytics event uses the two-argument constructor, and the state
                    // switches to the generic error text.
                    viewModel.analytics.trackAnalytics(PurchaseAnalyticsEvent(2, null))
                    viewModel.state.value = PurchaseErrorState(ResourceText(R.string.error_message, null))
                }
            }
        }
}
