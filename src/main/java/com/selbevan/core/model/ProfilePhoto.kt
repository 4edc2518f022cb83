/*
 * Describes one profile photo in two size variants; the nullable fields may be absent, and
 * equality compares all eight values.
 */
package com.selbevan.core.model

data class ProfilePhoto(
    val id: Long,
    val small: String,
    val large: String,
    val blurHash: String?,
    val isPrivate: Boolean,
    val accessible: Boolean,
    val caption: String?,
    val localUri: String?
)
