/*
 * Converts an error entity from the API into a CosmicApiError case. The case is picked by the
 * entity's type, and for unauthorized errors also by its message.
 */
package com.selbevan.network.error

import com.selbevan.common.network.CosmicApiError

fun ErrorEntity.toCosmicApiError(): CosmicApiError {
    return when {
        // Branches are tested from top to bottom and the first match wins. Several of them carry
        // over one field of the entity, such as userId or a timeout.
        this.type == ApiCallErrorType.BlockedUserError -> {
            CosmicApiError.BlockedUser(this.userId)
        }
        this.type == ApiCallErrorType.FrozenUserError -> {
            // When premium is null, both premium and expirationDate are passed on as null.
            CosmicApiError.FrozenUser(
                userId = this.userId,
                premium = premium?.isPremium,
                expirationDate = premium?.expirationDate
            )
        }
        this.type == ApiCallErrorType.DeletedUserError -> {
            CosmicApiError.DeletedUser
        }
        this.type == ApiCallErrorType.RefreshTokenNotFoundOrExpired -> {
            CosmicApiError.Unauthorized
        }
        this.type == ApiCallErrorType.PowerMessagesLimitError -> {
            CosmicApiError.OutOfPowerMessagesError(this.powerMessagesTimeout)
        }
        this.type == ApiCallErrorType.ProfilePhotoRequiredError -> {
            CosmicApiError.MissingProfilePhotoError
        }
        this.type == ApiCallErrorType.SuspendedDeviceError -> {
            CosmicApiError.BlockedDevice
        }
        this.type == ApiCallErrorType.EmailAlreadyExistsError -> {
            CosmicApiError.EmailTaken
        }
        this.type == ApiCallErrorType.NotFoundError -> {
            CosmicApiError.EmailNotFound
        }
        // This branch must stay above the general UnauthorizedError branch. For example, a message
        // containing "Invalid credentials provided." gives InvalidCredentials, while any other
        // UnauthorizedError gives Unauthorized.
        this.type == ApiCallErrorType.UnauthorizedError &&
            this.message.contains("Invalid credentials provided.") -> {
            CosmicApiError.InvalidCredentials
        }
        this.type == ApiCallErrorType.UnauthorizedError -> {
            CosmicApiError.Unauthorized
        }
        this.type == ApiCallErrorType.FacebookPermissionError -> {
            CosmicApiError.FacebookPermissionMissing
        }
        this.type == ApiCallErrorType.UserUnderageError -> {
            CosmicApiError.Underage
        }
        ApiCallErrorType.LikesLimitError == this.type -> {
            CosmicApiError.LikesLimitError(this.timeout)
        }
        else -> {
            // Any other type keeps the raw type value and message, so callers still see what the
            // server sent.
            CosmicApiError.RestError(
                this.type.value,
                this.message
            )
        }
    }
}
