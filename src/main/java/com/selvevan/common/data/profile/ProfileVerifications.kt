/*
 * Keeps the photo, identity and email verification states as raw strings and computes verified
 * once, in init.
 */
package com.selvevan.common.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.selbevan.core.model.RequestState

@JsonClass(generateAdapter = true)
data class ProfileVerifications(
    @Json(name = "photo") val photo: String? = null,
    @Json(name = "identity") val identity: String? = null,
    @Json(name = "email") val email: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it; copy rebuilds it through
     * init.
     */
    val verified: Boolean

    init {
        val photoState =
            RequestState[photo]
        
        RequestState[identity]
        // Only the photo state counts: verified is true just when it maps to
        // RequestState.APPROVED.
        this.verified = photoState == RequestState.APPROVED
    }
}
