/*
 * Adds the stored bearer access token to each request and recovers from a 401 with at most one
 * refresh and retry. Before the call, a token that is not valid is refreshed. After a 401 the
 * token is refreshed again, and the request is resent only if the provider now holds a different
 * token. refreshAccessToken is where this class writes the saved token.
 */
package com.selbevan.network.interceptors

import com.selbevan.api.auth.AuthApi
import com.selbevan.api.auth.RefreshTokenDTO
import com.selbevan.core.extension.toLocalDateTime
import com.selbevan.core.extensions.asBearer
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.auth.AuthToken
import com.selvevan.core.AccessTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val accessTokenProvider: AccessTokenProvider,
    private val authApi: AuthApi,
    private val remoteLogger: RemoteLogger
) :
    Interceptor {

    /**
     * Synchronized, so parallel requests through this instance refresh one at a time. A waiting
     * caller then reads the token the earlier caller saved.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!accessTokenProvider.isAccessTokenValid) {
            println("[token] token is expired. Refreshing")
            // Blocks the OkHttp thread until the suspend refresh ends, so the token read below
            // already reflects it.
            runBlocking(Dispatchers.IO) {
                refreshAccessToken()
            }
        }

        val originalRequest = chain.request()
        var request = originalRequest
        val usedToken = accessTokenProvider.accessToken
        if (usedToken != null) {
            println("[token] Adding auth token. ${originalRequest.url}")
            request = originalRequest.newBuilder().addHeader("Authorization", usedToken.asBearer()).build()
        } else {
            println("[token] No token found. Running without auth.")
        }
        val response = chain.proceed(request)

        if (response.code == 401) {
            println("[token] Request was not authorized!")
            // Kept so it can be compared with the token after the refresh, to see whether anything
            // new was obtained.
            val failedToken = request.header("Authorization")
            runBlocking(Dispatchers.IO) {
                refreshAccessToken()
            }
            val newToken = accessTokenProvider.accessToken
            if (newToken != null) {
                // If the refresh failed or returned the same token, a retry would only repeat the
                // 401, so the first response is returned.
                if (failedToken != newToken.asBearer()) {
                    println("[token] Received new token. Retrying.")
                    // Retry from the original request so only the new header is sent
                    request = originalRequest.newBuilder().addHeader("Authorization", newToken.asBearer()).build()
                    // Releases the first response before the second proceed call on the same
                    // chain.
                    response.close()
                    val newResponse = chain.proceed(request)
                    if (newResponse.code == 401) {
                        remoteLogger.log("[token] Refreshed token is invalid!")
                    }
                    return newResponse
                } else {
                    println("[token] Token did not change. Returning 401.")
                }
            }
        } else {
            println("[token] Request successfully authorized.")
        }
        return response
    }

    private suspend fun refreshAccessToken() {
        try {
            // With no refresh token stored, nothing is requested and the saved token stays as it
            // was.
            accessTokenProvider.refreshToken?.let { refreshToken ->
                val refreshTokenDto = RefreshTokenDTO(refreshToken)
                val authToken = authApi.refreshAccessToken(refreshTokenDto)
                val auth = AuthToken(
                        authToken.accessToken,
                        authToken.refreshToken,
                        toLocalDateTime(authToken.expiresAt)
                )
                accessTokenProvider.saveAuthToken(auth)
            }
        } catch (exception: Exception) {
            remoteLogger.log("[token] Token refresh failed: $exception")
        }
    }
}
