/*
 * Sealed set of API failure outcomes: stateless cases are singleton objects, while the rest carry
 * a code, message, type or premium payload.
 */
package com.selvevan.zoe.model.entity.api

sealed class ZoeApiError {
    object NetworkOffline : ZoeApiError()
    object TimeOut : ZoeApiError()
    object BlockedUser : ZoeApiError()

    data class FrozenUser(
        val premium: PremiumResponse? = null,
    ) : ZoeApiError()

    data class SpotifyError(val code: Int, val message: String) : ZoeApiError()
    data class InstagramError(val code: Int, val message: String) : ZoeApiError()
    data class RestError(val type: String, val message: String) : ZoeApiError()
    /**
     * Code defaults to -1 when none is supplied.
     */
    data class UnknownError(val message: String, val code: Int = -1) : ZoeApiError()
}
