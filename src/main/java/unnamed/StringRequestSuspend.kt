/*
 * Exchanges an authorization code and wraps the returned string in a StringResult.
 */
package unnamed

suspend fun stringRequestSuspend(service: TokenService, value: String): StringResult {
    val s = (service.fetcher as InstagramTokenFetcher).exchangeAuthCode(value) as String
    return StringResult(s)
}
