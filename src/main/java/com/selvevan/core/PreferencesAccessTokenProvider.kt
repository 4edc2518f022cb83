package com.selvevan.core

import com.selbevan.core.model.auth.AuthToken
import java.time.LocalDateTime
import strv.ktools.SharedPreferencesProvider
import strv.ktools.string

/**
 * Keeps the tokens of the signed-in user in the app's shared preferences, under the same
 * "access_token" key that the legacy Preferences read. The access token counts as valid while
 * it is present and the expiry the backend sent (if any) has not passed.
 */
class PreferencesAccessTokenProvider(provider: SharedPreferencesProvider) : AccessTokenProvider {
    private var storedAccessToken: String? by provider.string(key = "access_token")
    private var storedRefreshToken: String? by provider.string(key = "refresh_token")
    private var storedExpiresAt: String? by provider.string(key = "token_expires_at")

    override val accessToken: String? get() = storedAccessToken

    override val refreshToken: String? get() = storedRefreshToken

    override val isAccessTokenValid: Boolean
        get() = storedAccessToken != null &&
            storedExpiresAt?.let { LocalDateTime.parse(it).isAfter(LocalDateTime.now()) } != false

    override fun saveAuthToken(authToken: AuthToken) {
        storedAccessToken = authToken.accessToken
        storedRefreshToken = authToken.refreshToken
        storedExpiresAt = authToken.expiresAt?.toString()
    }
}
