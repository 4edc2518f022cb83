/*
 * Fetches statistics through the stats API and returns the response unchanged.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.StatsApi
import com.selvevan.zoe.model.entity.api.StatsResponse

class StatsRepositoryImpl(
    private val statsApi: StatsApi
) : StatsRepository {

    override suspend fun getStats(): StatsResponse = statsApi.getMyStats()
}
