/*
 * Exchanges an authorization code for a token through the API, taking the app id, secret and
 * redirect URI from the config.
 */
package unnamed

internal class InstagramTokenFetcher(
    private val api: InstagramApi,
    val tokenStore: AccountApi,
    private val credentials: Config,
    private val dispatcher: Holder
) : TokenFetcher {
    override suspend fun exchangeAuthCode(code: String): String {
        // Throws ClassCastException if credentials is not an AppConfig.
        val config = credentials as AppConfig
        val keySpec = api.exchangeToken(
            clientId = config.instagramAppId,
            clientSecret = config.instagramClientSecret,
            grantType = "authorization_code",
            redirectUri = config.instagramRedirectUri,
            authCode = code
        )
        return keySpec.token
    }
}
