/*
 * Defines a closed set of API error cases, some of which carry extra data such as user IDs,
 * premium flags or timeout strings. It also converts any throwable, including null, into one of
 * these cases. Because the interface is sealed, a when over it can be exhaustive.
 */
package com.selbevan.common.network

import java.io.IOException
import java.net.SocketTimeoutException

sealed interface CosmicApiError {

    /**
     * When no status code is supplied, the code defaults to -1.
     */
    data class UnknownError(
        val message: String,
        val code: Int = -1
    ) : CosmicApiError

    data class InternalAppError(val message: String, val cause: Throwable?) : CosmicApiError

    data object InvalidCredentials : CosmicApiError
    data object EmailTaken : CosmicApiError
    data object EmailNotFound : CosmicApiError
    data object Underage : CosmicApiError
    data object FacebookPermissionMissing : CosmicApiError
    data object MissingProfilePhotoError : CosmicApiError
    data object BlockedDevice : CosmicApiError
    data class BlockedUser(val userId: Long?) : CosmicApiError
    data class FrozenUser(val userId: Long?, val premium: Boolean?, val expirationDate: String? = null) : CosmicApiError
    data object LocationDisabledError : CosmicApiError
    data class OutOfPowerMessagesError(val powerMessagesTimeout: String? = null) : CosmicApiError
    data class LikesLimitError(val timeout: String?) : CosmicApiError

    data object TimeOut : CosmicApiError

    data class RestError(val type: String, val message: String) : CosmicApiError

    data object NetworkOffline : CosmicApiError

    data object Unauthorized : CosmicApiError

    data object DeletedUser : CosmicApiError
}

/**
 * SocketTimeoutException is a subclass of IOException, so it must be tested first; otherwise a
 * timeout would map to NetworkOffline. Any other throwable, including a null receiver, becomes
 * UnknownError with its localized message or the text "Unknown error".
 */
fun Throwable?.toCosmicApiError(): CosmicApiError {
    return when (this) {
        is SocketTimeoutException -> CosmicApiError.TimeOut
        is IOException -> CosmicApiError.NetworkOffline
        else -> CosmicApiError.UnknownError(this?.localizedMessage ?: "Unknown error")
    }
}
