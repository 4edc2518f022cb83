/*
 * Tells whether a user is online now and, if known, when they were last seen.
 */
package com.selbevan.core.model

data class OnlinePresence(
    val online: Boolean,
    val lastSeen: Long?,
)
