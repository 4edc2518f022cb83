/*
 * Song record; every field is nullable and defaults to null, so Song() is valid.
 */
package com.selbevan.core.model.music

data class Song(
    val id: String? = null,
    val uri: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val coverUrl: String? = null,
    val previewUrl: String? = null
)
