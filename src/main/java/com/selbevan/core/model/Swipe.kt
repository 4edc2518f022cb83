/*
 * Describes a swipe on a user, with an optional power message that is null by default.
 */
package com.selbevan.core.model

interface Swipe {
    val like: Boolean
    val userId: UserId
    val powerMessage: String? get() = null
}
