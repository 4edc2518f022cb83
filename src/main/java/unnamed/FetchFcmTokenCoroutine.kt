/*
 * Passes the view model's messaging instance to fetchToken and returns its result.
 */
package unnamed

internal suspend fun fetchFcmTokenCoroutine(
  provider: BillingViewModel
): Any? {
  return fetchToken(provider.messaging)
}
