/*
 * Immutable artist record whose fields are all nullable, with no defaults.
 */
package com.selbevan.core.model.music

data class Artist(
    val id: String?,
    val name: String?,
    val uri: String?,
    val genre: String?,
    val coverUrl: String?
)
