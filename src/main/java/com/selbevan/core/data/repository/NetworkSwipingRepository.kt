/*
 * Loads swipe candidates and sends swipe decisions through the swiping API. getSwipes maps the
 * fetched profiles, drops any without photos and saves the result to the local data source.
 * sendSwipe posts a single swipe, writes power message quota to the profile database when the
 * swipe is a power message, and returns the first match, if there is one. updateRelationInCache
 * changes only the local cache.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.swiping.SwipesDTO
import com.selbevan.api.swiping.SwipingApi
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.data.datasource.UserProfileLocalDataSource
import com.selbevan.core.data.mapper.LegacyUserProfileMapper
import com.selbevan.core.data.mapper.MatchMapper
import com.selbevan.core.data.mapper.SwipeDTOMapper
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.database.entity.toUpdate
import com.selbevan.core.model.Match
import com.selbevan.core.model.PowerMessageSwipe
import com.selbevan.core.model.Relations
import com.selbevan.core.model.Swipe
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile
import com.selbevan.core.model.profile.PowerMessageStats
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.UserProvider
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class NetworkSwipingRepository(
    private val api: SwipingApi,
    private val userProfileLocalDataSource: UserProfileLocalDataSource,
    private val myProfileDao: MyProfileDao,
    private val userProfileMapper: LegacyUserProfileMapper,
    private val swipeDTOMapper: SwipeDTOMapper,
    private val matchMapper: MatchMapper,
    private val userProvider: UserProvider,
    private val properties: ApplicationProperties,
) : SwipingRepository {

    /**
     * A null response or null profile list becomes an empty list, and that list is still passed to
     * saveSwipes. The page size comes from swipesLoadSize, and firstLoading is only forwarded to
     * the save.
     */
    override suspend fun getSwipes(
        firstLoading: Boolean,
        latitude: Double,
        longitude: Double,
        gmtOffset: Int
    ): List<UserProfile> = api.getSwipes(
        latitude = latitude,
        longitude = longitude,
        gmtOffset = gmtOffset,
        limit = properties.swipesLoadSize
    )?.profiles.orEmpty().map(userProfileMapper::map).filter { it.profilePhotos.isNotEmpty() }
        .also { userProfileLocalDataSource.saveSwipes(it, firstLoading) }

    /**
     * Power message stats are written before the match is extracted. With a null response they are
     * stored as 0 remaining and an empty timeout. The timeout is formatted in UTC with
     * milliseconds and a literal Z. Only the first match is returned, even when the response holds
     * several.
     */
    override suspend fun sendSwipe(swipe: Swipe): Match? =
        api.postSwipe(SwipesDTO(listOf(swipeDTOMapper.map(swipe)))).also {
            if (swipe is PowerMessageSwipe) updatePowerMessagesStats(
                it?.powerMessagesLeft,
                it?.powerMessagesTimeout?.let { timeout -> timestampFormat.format(timeout.toInstant()) }
            )
        }?.matches?.getOrNull(0)?.let(matchMapper::map)

    /**
     * Missing values default to 0 and an empty string, and the row is keyed by the current user's
     * id converted to Long.
     */
    private suspend fun updatePowerMessagesStats(left: Int?, timeout: String?) =
        myProfileDao.updatePowerMessagesStats(
            PowerMessageStats(
                remaining = left ?: 0,
                timeout = timeout ?: ""
            ).toUpdate(userProvider.id.toLong())
        )

    override fun updateRelationInCache(
        userId: UserId,
        relations: Relations,
        origin: AnalyticsEvent.ProfileDetailOpen.Origin
    ) {
        // The origin argument is not used here.
        userProfileLocalDataSource.updateRelation(userId, relations)
    }
}

/** The stored power message timeout, in the form the profile's stats carry (read back by toTimestamp). */
private val timestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
