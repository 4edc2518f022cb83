/*
 * Builds a sign-up signature by SHA-256 hashing the name, the email and two password characters,
 * but only after the inputs pass validation.
 */
package com.selbevan.core

import com.selvevan.core.crypto.sha256

class Signature(private val validators: Validators) {

    fun getSignUpSignature(name: String, email: String, password: String): String? {
        if (name.isBlank() || !validators.isEmailValid(email) || !validators.isPasswordValid(password)) {
            return null
        }

        var signature: String? = null
        try {
            // Takes the third and then the second password character, so "abcdef" gives "cb"; the
            // password check requires at least six characters.
            signature = "$name-$email-${password[2]}${password[1]}-SIGNATURE_SALT".sha256
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signature
    }
}
