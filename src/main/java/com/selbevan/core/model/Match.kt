/*
 * Summarises a matched user, including whether their private photos can be seen.
 */
package com.selbevan.core.model

data class Match(
    val id: UserId,
    val name: String,
    val profilePhoto: ProfilePhoto?,
    val privatePhotosAccess: Boolean,
)
