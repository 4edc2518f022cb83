package com.selbevan.core.model

/**
 * The state of a request the user made (a verification, a private photo request). The key is the
 * lowercase string the backend sends.
 */
enum class RequestState(@RequestStateKey val key: String) {
    APPROVED("approved"),
    REJECTED("rejected"),
    REQUIRED("required"),
    WAITING("waiting"),
    CANCELED("canceled"),
    NONE("none");

    companion object {
        /** The state with this key; null or an unknown key is NONE. */
        @JvmStatic
        operator fun get(@RequestStateKey key: String?): RequestState =
            entries.firstOrNull { it.key == key } ?: NONE
    }
}
