/*
 * Provides paging sources for received likes and for history, plus the latest liker's name.
 */
package com.selbevan.core.data

import androidx.paging.PagingSource
import com.selbevan.core.model.LikesItem

interface WhoLikesMeRepository {
    fun getLikesPaginated(
        filters: List<String>?,
        firstPageOnly: Boolean,
    ): PagingSource<Int, LikesItem>

    /**
     * Null when there is no name.
     */
    suspend fun getLatestWhoLikeMeName(): String?

    fun getHistoryPaginated(
        filters: List<String>?,
        firstPageOnly: Boolean = false,
    ): PagingSource<Int, LikesItem>
}
