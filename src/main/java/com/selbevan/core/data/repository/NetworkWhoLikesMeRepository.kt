/*
 * Builds paging sources for two profile lists from WhoLikesMeApi: people who liked the user, and a
 * history list. Each source pages by index through the shared pagingResult helper and maps each
 * response into LikesItems. As a side effect, it stores the mapped profiles in
 * UserProfileLocalDataSource, clearing the stored list on the first page. A separate call reads
 * the name on the first like returned.
 */
package com.selbevan.core.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selbevan.api.likes.WhoLikesMeApi
import com.selbevan.core.data.WhoLikesMeRepository
import com.selbevan.core.data.datasource.UserProfileLocalDataSource
import com.selbevan.core.data.mapper.LegacyLikesItemMapper
import com.selbevan.core.data.mapper.LegacyUserProfileMapper
import com.selbevan.core.data.mapper.LikesItemMapper
import com.selbevan.core.data.mapper.UserProfileMapper
import com.selbevan.core.data.pagingResult
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.LikesItemType
import com.selvevan.core.UserProvider

internal class NetworkWhoLikesMeRepository(
    private val api: WhoLikesMeApi,
    private val userProfileLocalDataSource: UserProfileLocalDataSource,
    private val userProvider: UserProvider,
    private val userProfileMapper: UserProfileMapper,
    private val likesItemMapper: LikesItemMapper,
    private val legacyUserProfileMapper: LegacyUserProfileMapper,
    private val legacyLikesItemMapper: LegacyLikesItemMapper
) : WhoLikesMeRepository {
    /**
     * filters is passed to the API unchanged, and firstPageOnly is only forwarded to pagingResult.
     */
    override fun getLikesPaginated(filters: List<String>?, firstPageOnly: Boolean): PagingSource<Int, LikesItem> {
        // The cache write happens inside resultMapper, so it runs once per loaded page. A null key
        // counts as page 0 and wipes the stored likes before saving. likesItemMapper.likesItemType
        // is set on each page because the type is mutable state on the injected mapper, not a
        // per-call argument.
        return object : PagingSource<Int, LikesItem>() {
            /**
             * A refresh always restarts at page 0 instead of near the anchor position, so it
             * reloads from the top and clears the cached likes again.
             */
            override fun getRefreshKey(state: PagingState<Int, LikesItem>): Int {
                return 0
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LikesItem> {
                // Page keys are page indexes, not item offsets. The offset is pageSize * page, so
                // page 2 with size 20 requests items 40 to 59. Likes come as public profiles; the
                // first page replaces the cached ones.
                return pagingResult(
                    params = params,
                    apiCall = { page, pageSize ->
                        api.getLikes(
                            limit = pageSize,
                            offset = pageSize * page,
                            filter = filters
                        )
                    },
                    firstPageOnly = firstPageOnly,
                    resultMapper = { response ->
                        userProfileLocalDataSource.saveWhoLikesMe(response.profiles.map(userProfileMapper::map), clear = (params.key ?: 0) == 0)
                        likesItemMapper.likesItemType = LikesItemType.WhoLikesMe
                        response.profiles.map(likesItemMapper::map)
                    }
                )
            }
        }
    }

    /**
     * This works like getLikesPaginated but uses the legacy mappers, saves through saveHistory and
     * sets no likesItemType.
     */
    override fun getHistoryPaginated(filters: List<String>?, firstPageOnly: Boolean): PagingSource<Int, LikesItem> {
        return object : PagingSource<Int, LikesItem>() {
            /**
             * A refresh restarts the history from the top, like the likes source.
             */
            override fun getRefreshKey(state: PagingState<Int, LikesItem>): Int {
                return 0
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LikesItem> {
                // This uses the same paging as likes (offset = pageSize * page); history comes as
                // legacy profiles, mapped with the legacy mappers.
                return pagingResult(
                    params = params,
                    apiCall = { page, pageSize ->
                        api.getHistory(
                            limit = pageSize,
                            offset = pageSize * page,
                            filter = filters
                        )
                    },
                    firstPageOnly = firstPageOnly,
                    resultMapper = { response ->
                        userProfileLocalDataSource.saveHistory(response.profiles.map(legacyUserProfileMapper::map), clear = (params.key ?: 0) == 0)
                        response.profiles.map(legacyLikesItemMapper::map)
                    }
                )
            }
        }
    }

    /**
     * This asks for one like at offset 0 without a filter. It returns null when the list is empty
     * or the first profile has no personal data or name.
     */
    override suspend fun getLatestWhoLikeMeName(): String? {
        return api.getLikes(1, 0)
            .profiles
            .firstOrNull()
            ?.personal
            ?.name
    }
}
