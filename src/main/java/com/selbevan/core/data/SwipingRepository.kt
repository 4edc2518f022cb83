/*
 * Declares the swipe operations: fetch profiles to swipe for a location and GMT offset, send one
 * swipe, and update a cached relation.
 */
package com.selbevan.core.data

import com.selbevan.core.model.Match
import com.selbevan.core.model.Relations
import com.selbevan.core.model.Swipe
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile
import com.selvevan.analytics.AnalyticsEvent

interface SwipingRepository {
    suspend fun getSwipes(
        firstLoading: Boolean,
        latitude: Double,
        longitude: Double,
        gmtOffset: Int,
    ): List<UserProfile>

    /**
     * A null result means the swipe did not produce a Match.
     */
    suspend fun sendSwipe(swipe: Swipe): Match?
    fun updateRelationInCache(
        userId: UserId,
        relations: Relations,
        origin: AnalyticsEvent.ProfileDetailOpen.Origin
    )
}
