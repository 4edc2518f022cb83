/*
 * Maps the authentication API response into the domain AuthResponse, wrapping the id in UserId and
 * nesting the token fields into an AuthToken.
 */
package com.selbevan.core.domain

import com.selbevan.api.auth.AuthResponseDTO
import com.selbevan.core.extension.toLocalDateTime
import com.selbevan.core.model.AuthResponse
import com.selbevan.core.model.UserId
import com.selbevan.core.model.auth.AuthToken

val AuthResponseDTO.model: AuthResponse
    get() = AuthResponse(
        id = UserId(id.toLong()),
        uid = uid,
        name = name,
        authToken = AuthToken(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresAt = toLocalDateTime(refreshTokenExpiresAt)
        ),
        newAccount = newAccount ?: false,
        hasPhoto = hasPhoto,
        hasName = hasName,
        hasBirthday = hasBirthday,
        hasEmail = hasEmail
    )
