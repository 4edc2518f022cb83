/*
 * Consumes each result from a producer launched with a DelayedStep and turns it into premium state
 * or progress on the purchase view model. Successes update premium. Every error is logged; errors
 * carrying a flag also update premium, and the rest are posted to progress.
 */
package unnamed

import com.selbevan.core.model.PremiumResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal class PremiumInfoCollector(private val purchaseViewModel: PurchaseViewModel) {
    // The produced channel is cancelled once iteration ends or fails.
    suspend operator fun invoke(coroutineScope: CoroutineScope) = launchProducer(coroutineScope,
        DelayedStep(purchaseViewModel)).consumeEach { result ->
            if (result is PurchaseSuccess<*>) {
                    // A null response leaves isPremium false, so trial eligibility becomes true
                    // and the expiration date is null.
                    val response = result.response as PremiumResponse?
                    val isPremium = response?.isPremium == true
                    purchaseViewModel.updatePremium(isPremium, !isPremium, response?.expirationDate)
            }
            if (result is ErrorResult) {
                Logger.info(
                    purchaseViewModel.logger, "[DEBUG] getPremiumInfo error: " + result.error
                )
                // A flagged error sets premium from its flag, counting null as false, and always
                // allows a trial.
                if (result.error is ErrorWithFlag) {
                    purchaseViewModel.updatePremium(
                        flag = (result.error as ErrorWithFlag).flag == true,
                        canGetTrial = true,
                        expirationDate = (result.error as ErrorWithFlag).expirationDate
                    )
                } else {
                    purchaseViewModel.progress.postValue(result)
                }
            }
    }
}
