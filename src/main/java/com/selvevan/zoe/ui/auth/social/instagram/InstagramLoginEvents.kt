/*
 * One-shot login signals: a URL to load, success with an authentication code or legacy token, or
 * an API error.
 */
package com.selvevan.zoe.ui.auth.social.instagram

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class InstagramLoginEvents {
    data class LoadUrl(val url: String) : InstagramLoginEvents()

    data class LogInInstagramSuccess(val authenticationCode: String) : InstagramLoginEvents()

    data class LogInInstagramSuccessLegacy(val token: String) : InstagramLoginEvents()

    data class LogInInstagramError(val zoeApiError: ZoeApiError) : InstagramLoginEvents()
}
