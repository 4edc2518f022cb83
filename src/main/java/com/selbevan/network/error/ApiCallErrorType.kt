/*
 * Lists the error codes the backend puts in an error body's type field. Each code is an enum
 * constant whose @Json name is the wire string Moshi reads and writes, and the same string is kept
 * in value for code that needs it. With generateAdapter = false, Moshi uses its built-in enum
 * adapter, which throws JsonDataException for any string not listed here. An error body with an
 * unknown code therefore fails to parse as a whole.
 */
package com.selbevan.network.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiCallErrorType(val value: String) {

    @Json(name = "E_INTERNAL_SERVER_ERROR")
    InternalServerError("E_INTERNAL_SERVER_ERROR"),

    @Json(name = "E_EMAIL_ALREADY_EXISTS")
    EmailAlreadyExistsError("E_EMAIL_ALREADY_EXISTS"),

    @Json(name = "E_VALIDATION")
    ValidationError("E_VALIDATION"),

    @Json(name = "E_INVALID_PASSWORD")
    InvalidPasswordError("E_INVALID_PASSWORD"),

    @Json(name = "E_BLOCKED_USER")
    BlockedUserError("E_BLOCKED_USER"),

    @Json(name = "E_DELETED_USER")
    DeletedUserError("E_DELETED_USER"),

    @Json(name = "E_FROZEN_USER")
    FrozenUserError("E_FROZEN_USER"),

    @Json(name = "E_UNAUTHORIZED")
    UnauthorizedError("E_UNAUTHORIZED"),

    @Json(name = "E_TOKEN_EXPIRED")
    TokenExpiredError("E_TOKEN_EXPIRED"),

    @Json(name = "E_FORBIDDEN")
    ForbiddenError("E_FORBIDDEN"),

    @Json(name = "E_NOT_FOUND")
    NotFoundError("E_NOT_FOUND"),

    @Json(name = "E_CONFLICT")
    ConflictError("E_CONFLICT"),

    @Json(name = "E_FB")
    FacebookError("E_FB"),

    @Json(name = "E_SPOTIFY")
    SpotifyError("E_SPOTIFY"),

    @Json(name = "E_USER_UNDERAGE")
    UserUnderageError("E_USER_UNDERAGE"),

    @Json(name = "E_INVALID_PURCHASE")
    InvalidPurchaseError("E_INVALID_PURCHASE"),

    @Json(name = "E_MISSING_PREMIUM")
    MissingPremiumError("E_MISSING_PREMIUM"),

    /**
     * Constant names need not mirror the code: the JSON string E_LOVE_KEYS_LIMIT is read as
     * PowerMessagesLimitError.
     */
    @Json(name = "E_LOVE_KEYS_LIMIT")
    PowerMessagesLimitError("E_LOVE_KEYS_LIMIT"),

    @Json(name = "E_AUTH_APPLE")
    AppleAuthCodeValidationError("E_AUTH_APPLE"),

    @Json(name = "E_TOO_MANY_REQUESTS")
    TooManyRequestsError("E_TOO_MANY_REQUESTS"),

    @Json(name = "E_TOO_MANY_LOGIN_ATTEMPTS")
    TooManyLoginAttemptsError("E_TOO_MANY_LOGIN_ATTEMPTS"),

    @Json(name = "E_UNKNOWN_REFRESH_TOKEN")
    RefreshTokenNotFoundOrExpired("E_UNKNOWN_REFRESH_TOKEN"),

    @Json(name = "E_SUSPENDED_DEVICE")
    SuspendedDeviceError("E_SUSPENDED_DEVICE"),

    @Json(name = "E_DEPRECATED_SIGNUP_TYPE")
    DeprecatedSignupTypeError("E_DEPRECATED_SIGNUP_TYPE"),

    @Json(name = "E_UNSUPPORTED_VERSION")
    UnsupportedAppVersion("E_UNSUPPORTED_VERSION"),

    @Json(name = "E_SPAM")
    SpamError("E_SPAM"),

    @Json(name = "E_CONFIGURATION")
    ConfigurationError("E_CONFIGURATION"),

    @Json(name = "E_PROFILE_PHOTO_MISSING")
    ProfilePhotoRequiredError("E_PROFILE_PHOTO_MISSING"),

    @Json(name = "E_FB_PERMISSION")
    FacebookPermissionError("E_FB_PERMISSION"),

    @Json(name = "E_LIKES_LIMIT")
    LikesLimitError("E_LIKES_LIMIT")
}
