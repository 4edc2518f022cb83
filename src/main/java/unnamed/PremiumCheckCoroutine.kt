/*
 * Runs a premium check from this scope and reads its results, writing the premium flag and
 * expiration time into the worker's user repository. A success carries a PremiumResponse, and an
 * ErrorWithFlag carries the same two fields, so both update the repository the same way. Other
 * errors are only logged, and other result types are ignored.
 */
package unnamed

import com.selbevan.core.model.PremiumResponse
import com.selvevan.zoe.business.worker.PremiumCheckWorker
import kotlinx.coroutines.channels.consume
import strv.ktools.logE

suspend fun CoroutineScope2.observePremium(worker: PremiumCheckWorker) {
    // consume cancels the channel once the loop ends or throws, so the producer does not outlive
    // this call.
    ContextSwitcher.flowWith(this, PremiumCheckWorkerCoroutine(worker, null)).consume {
        for (result in this) {
            when (result) {
                is PurchaseSuccess -> {
                    val response = result.data as PremiumResponse?
                    if (response != null) {
                        worker.userRepository.value.setPremium(response.isPremium)
                        // When parse returns null, the premium flag is still saved but the stored
                        // expiration is left unchanged.
                        val date = worker.dateFormatter.value.parse(response.expirationDate)
                        if (date != null) {
                            val expirationDate = date.time
                            worker.userRepository.value.setPremiumExpiration(expirationDate)
                        }
                    }
                }
                is ZoeErrorResult -> {
                    val error = result.error
                    logE(error.toString())
                    if (error is ErrorWithFlag) {
                        // A null isPremium counts as not premium.
                        worker.userRepository.value.setPremium(error.isPremium == true)
                        val date = worker.dateFormatter.value.parse(error.expirationDate)
                        if (date != null) {
                            val expirationDate = date.time
                            worker.userRepository.value.setPremiumExpiration(expirationDate)
                        }
                    }
                }
            }
        }
    }
}
