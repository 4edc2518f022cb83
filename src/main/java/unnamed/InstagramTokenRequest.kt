/*
 * Wraps the auth code in an InstagramTokenDTO and saves it through the token store of the
 * service's repository, cast to the fetcher type.
 */
package unnamed

import com.selbevan.api.instagram.InstagramTokenDTO

internal class InstagramTokenRequest(
    private val service: InstagramTokenService,
    private val authCode: String
) {
    suspend fun execute() {
        (service.tokenRepository as InstagramTokenFetcher).tokenStore.saveToken(
            dto = InstagramTokenDTO(authCode)
        )

    }
}
