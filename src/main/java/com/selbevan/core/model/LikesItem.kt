/*
 * Holds one likes-list entry: the user, its type, and display details.
 */
package com.selbevan.core.model

data class LikesItem(
    val id: UserId,
    val type: LikesItemType,

    val profilePhotoUrl: String?,
    val profilePhotoBlurHash: String?,
    val nameAndAge: String,
    val verified: Boolean,
    val relations: Relations,
)
