package com.selvevan.zoe.model

import com.selbevan.thirdparty.googlelogin.GoogleLoginProperties
import com.selvevan.core.ApplicationProperties

/**
 * The app's Google sign-in settings, taken from its application properties.
 */
class ZoeGoogleLoginProperties(private val applicationProperties: ApplicationProperties) : GoogleLoginProperties {
    override val googleLoginServerClientID: String get() = applicationProperties.googleLoginServerClientID
}
