package com.selbevan.core.model

/**
 * Link targets inside the app, named by what follows the "zoe:" prefix of a message link.
 */
enum class MessageInternalLinkType(val key: String) {
    Discount("discount"),
    StoreRating("rating"),
    Unknown("");

    companion object {
        fun get(key: String) = entries.firstOrNull { it != Unknown && it.key == key } ?: Unknown
    }
}
