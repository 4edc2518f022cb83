package com.selvevan.zoe.model.entity.view

/**
 * How the account was created, as the profile data stores it ("sign_up_type").
 */
enum class SignUpType(val key: String) {
    EMAIL("email"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    INSTAGRAM("instagram");

    companion object {
        /**
         * An unknown or empty key counts as an email sign-up.
         */
        fun get(key: String): SignUpType = values().find { it.key == key } ?: EMAIL
    }
}
