/*
 * Keeps a likes count that can be observed as a flow, read by suspending, or set.
 */
package com.selbevan.core.data

import kotlinx.coroutines.flow.Flow

interface LikesBadgeManager {
    val likesCountFlow: Flow<Int>

    suspend fun getLikesCount(): Int

    fun setLikesCount(count: Int)
}
