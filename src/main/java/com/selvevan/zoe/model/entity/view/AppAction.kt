/*
 * Lists the app-side actions a chatbot option can trigger, each tied to the key stored for it.
 */
package com.selvevan.zoe.model.entity.view

enum class AppAction(
    private val key: String
) {
    RateAppInStore("rate_app_in_store"),
    None("none");

    companion object {
        /**
         * Matching ignores case, so "RATE_APP_IN_STORE" gives RateAppInStore, and a null or
         * unknown key gives None.
         */
        fun get(key: String?): AppAction {
            if (key == null) return None

            return values().firstOrNull {
                it.key.equals(key, ignoreCase = true)
            } ?: None
        }
    }
}
