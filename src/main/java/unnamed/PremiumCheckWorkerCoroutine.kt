/*
 * Casts billingRepository's value to BillingStateValue and returns its provider's fetch result.
 */
package unnamed

import com.selvevan.zoe.business.worker.PremiumCheckWorker

suspend inline fun premiumCheckWorkerCoroutine(worker: PremiumCheckWorker): Any? {
  return (worker.billingRepository.value as BillingStateValue).provider.fetch()
}
