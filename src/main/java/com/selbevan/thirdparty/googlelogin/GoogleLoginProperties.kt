package com.selbevan.thirdparty.googlelogin

/**
 * Supplies the server client ID that GoogleLoginManager passes to Google sign-in.
 */
interface GoogleLoginProperties {
    val googleLoginServerClientID: String
}
