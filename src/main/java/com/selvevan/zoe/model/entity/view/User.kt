/*
 * A user's id, admin flag, both names and thumbnail photos.
 */
package com.selvevan.zoe.model.entity.view

data class User(
    val id: Long,
    val admin: Boolean,
    val name: String,
    val displayName: String,
    val thumbnails: PhotoView
)
