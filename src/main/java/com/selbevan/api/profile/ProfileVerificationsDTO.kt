package com.selbevan.api.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The verification states of a profile as the backend sends them (see RequestState for the
 * values). Each may be absent.
 */
@JsonClass(generateAdapter = true)
data class ProfileVerificationsDTO(
    @Json(name = "photo") @JvmField val photo: String? = null,
    @Json(name = "identity") @JvmField val identity: String? = null,
    @Json(name = "email") @JvmField val email: String? = null,
)
