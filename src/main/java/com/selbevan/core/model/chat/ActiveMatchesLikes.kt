/*
 * Likes summary: a count, an optional user id, image url and blur hash, and a show flag.
 */
package com.selbevan.core.model.chat

import com.selbevan.core.model.UserId

data class ActiveMatchesLikes(
    val likesCount: Int,
    val likesUserId: UserId?,
    val likesImageUrl: String?,
    val likesBlurHash: String?,
    val show: Boolean
)
