/*
 * Handles the Instagram link. It exchanges an auth code for a token through InstagramApi, then
 * stores or removes that token on the account through AccountApi. The client id, secret and
 * redirect URL come from ApplicationProperties, so each exchange uses the same app credentials.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.AccountApi
import com.selvevan.zoe.business.api.service.InstagramApi
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.entity.api.InstagramTokenRequest
import com.selvevan.zoe.model.entity.api.InstagramTokenResponse

class InstagramRepositoryImpl(private val instagramApi: InstagramApi,
                              private val accountApi: AccountApi,
                              private val properties: ApplicationProperties) : InstagramRepository {
    override suspend fun sendAuthCode(authCode: String): InstagramTokenResponse {
        // Sends an OAuth 2.0 authorization_code grant. The redirect URL must match the one used
        // when the code was obtained, or the exchange is rejected.
        return instagramApi.postAuthorizationCode(
                properties.instagramClientId,
                properties.instagramClientSecret,
                "authorization_code",
                properties.instagramRedirectUrl,
                authCode
        )
    }

    override suspend fun updateInstagramToken(accessToken: String) {
        // The raw token is wrapped in an InstagramTokenRequest body before being sent.
        accountApi.putInstagramToken(InstagramTokenRequest(accessToken))
    }

    override suspend fun deleteInstagramToken() {
        accountApi.deleteInstagramToken()
    }
}
