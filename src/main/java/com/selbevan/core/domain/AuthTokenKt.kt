/*
 * Maps a token DTO into the domain AuthToken, converting its expiry through toLocalDateTime.
 */
package com.selbevan.core.domain

import com.selbevan.api.auth.AuthTokenDTO
import com.selbevan.core.extension.toLocalDateTime
import com.selbevan.core.model.auth.AuthToken

val AuthTokenDTO.model: AuthToken
    get() = AuthToken(
        accessToken = accessToken,
        refreshToken = refreshToken,
        expiresAt = toLocalDateTime(expiresAt)
    )
