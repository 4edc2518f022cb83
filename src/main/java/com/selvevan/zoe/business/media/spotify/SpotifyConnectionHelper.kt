/*
 * Links and unlinks a Spotify account. The class builds an authorization request that asks for an
 * auth code with three scopes. It then exchanges that code for tokens, refreshes the tokens, and
 * disconnects the account. Each call that changes tokens first goes through SpotifyRepository and
 * only then writes both the access and refresh tokens into Preferences. refreshSpotify needs a
 * refresh token stored earlier by sendSpotifyAuthCode or by a previous refresh.
 */
package com.selvevan.zoe.business.media.spotify

import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.repository.SpotifyRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.SpotifyRefreshTokenResponse
import com.selvevan.zoe.model.entity.api.SpotifyTokenResponse

class SpotifyConnectionHelper(private val eventTracker: EventTracker,
                              private val properties: ApplicationProperties,
                              private val preferences: Preferences,
                              private val spotifyRepository: SpotifyRepository) {
    private val spotifyScopes = arrayOf("user-top-read", "streaming", "user-follow-read")

    /**
     * Built once at construction from properties. It requests a CODE response rather than a token,
     * so the code that comes back still has to be exchanged through sendSpotifyAuthCode.
     */
    private val authenticationRequest = AuthorizationRequest.Builder(
            properties.spotifyClientId,
            AuthorizationResponse.Type.CODE,
            properties.spotifyRedirectUrl)
            .setScopes(spotifyScopes)
            .build()

    suspend fun disconnectSpotify() {
        // Remote data is deleted before the local tokens are cleared, so if deleteSpotifyData
        // throws, both stored tokens remain.
        spotifyRepository.deleteSpotifyData()
        preferences.spotifyAccessToken = null
        preferences.spotifyRefreshToken = null
    }

    suspend fun refreshSpotify(): SpotifyRefreshTokenResponse {
        // Throws IllegalArgumentException when no refresh token is stored, before any network call
        // is made.
        val spotifyRefreshToken = requireNotNull(preferences.spotifyRefreshToken)

        val refreshSpotifyToken = spotifyRepository.refreshSpotifyToken(spotifyRefreshToken)

        preferences.spotifyAccessToken = refreshSpotifyToken.accessToken
        // The stored refresh token is replaced with whatever the response carries.
        preferences.spotifyRefreshToken = refreshSpotifyToken.refreshToken

        return refreshSpotifyToken
    }

    suspend fun sendSpotifyAuthCode(authCode: String): SpotifyTokenResponse {
        val tokenResponse = spotifyRepository.sendSpotifyAuthCode(authCode)

        // Reached only after the exchange succeeds; a failed exchange throws before this event
        // fires and before any token is written.
        eventTracker.trackSimple("spotify_connect_complete")

        preferences.spotifyAccessToken = tokenResponse.accessToken
        preferences.spotifyRefreshToken = tokenResponse.refreshToken

        return tokenResponse
    }
}
