/*
 * Holds one photo's id, three size variants, and its privacy and access flags.
 */
package com.selvevan.zoe.model.entity.view

data class PhotoView(
    val id: Long,
    val small: String,
    val medium: String,
    val large: String,
    val isPrivate: Boolean,
    val accessible: Boolean,
)
