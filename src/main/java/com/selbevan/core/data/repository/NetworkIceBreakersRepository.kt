/*
 * Fetches icebreaker prompts from IceBreakersApi and returns the response's list as is, without
 * caching.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.icebreakers.IceBreakersApi
import com.selbevan.core.data.IceBreakersRepository

class NetworkIceBreakersRepository(
    private val api: IceBreakersApi
) : IceBreakersRepository {
    override suspend fun getIceBreakers(): List<String> {
        return api.getIcebreakers().iceBreakers
    }
}
