/*
 * Implements AuthRepository by packing each sign-in, sign-up and token-refresh request into its
 * DTO, sending it through AuthApi and converting the reply with the imported model extension. No
 * state is kept between calls. The only shared inputs are the language and device model read from
 * ApplicationProperties. Errors thrown by AuthApi are not caught here, so they reach the caller.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.auth.AuthApi
import com.selbevan.api.auth.EmailSignInDTO
import com.selbevan.api.auth.EmailSignUpDTO
import com.selbevan.api.auth.FacebookSignInDTO
import com.selbevan.api.auth.GoogleSignInDTO
import com.selbevan.api.auth.RefreshTokenDTO
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.domain.model
import com.selbevan.core.model.AuthResponse
import com.selbevan.core.model.auth.AuthToken
import com.selvevan.core.ApplicationProperties

public class NetworkAuthRepository(
    private val authApi: AuthApi,
    private val properties: ApplicationProperties
) : AuthRepository {

    override suspend fun signInWithEmail(
        email: String,
        password: String,
        deviceId: String,
        device: String
    ): AuthResponse {
        // Here the device label comes from the caller, whereas the Google and Facebook sign-ins
        // take it from properties.deviceModel.
        val dto = EmailSignInDTO(
            email,
            password,
            deviceId,
            device
        )

        val response = authApi.getPostLogInByEmail(dto)
        return response.model
    }

    override suspend fun signInWithGoogle(
        googleAccessToken: String,
        deviceId: String
    ): AuthResponse {
        // The DTO is built positionally, so the argument order must match its constructor: token,
        // language, device id, device model.
        val dto = GoogleSignInDTO(
            googleAccessToken,
            properties.language,
            deviceId,
            properties.deviceModel
        )

        val response = authApi.getPostLoginByGoogle(dto)
        return response.model
    }

    override suspend fun signInWithFacebook(
        facebookAccessToken: String,
        deviceId: String
    ): AuthResponse {
        val dto = FacebookSignInDTO(
            facebookAccessToken,
            properties.language,
            deviceId,
            properties.deviceModel
        )

        val response = authApi.getPostLogInByFacebook(dto)
        return response.model
    }

    override suspend fun signUpWithEmail(
        email: String,
        name: String,
        password: String,
        birthday: String,
        locale: String,
        deviceId: String,
        signature: String?
    ): AuthResponse {
        // Unlike the social sign-ins, the locale comes from the caller rather than
        // properties.language, and a null signature is passed on unchanged.
        val dto = EmailSignUpDTO(
            email,
            name,
            password,
            birthday,
            locale,
            properties.deviceModel,
            deviceId,
            signature
        )

        val response = authApi.postEmailSignUp(dto)
        return response.model
    }

    override suspend fun refreshAccessToken(refreshToken: String): AuthToken {
        val dto = RefreshTokenDTO(
            refreshToken
        )

        // Only an AuthToken comes back from this path, not a full AuthResponse.
        val response = authApi.refreshAccessToken(dto)
        return response.model
    }
}
