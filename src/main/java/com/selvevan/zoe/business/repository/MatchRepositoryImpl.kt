/*
 * Forwards match calls to MatchApi without changing them: listing all matches, fetching one
 * profile by contact id, and deleting a match.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.MatchApi
import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.UserProfile

class MatchRepositoryImpl(private val matchApi: MatchApi) : MatchRepository {
    override suspend fun getMatches(): MatchesResponse {
        return matchApi.getMatches()
    }

    override suspend fun getMatch(contactId: Long): UserProfile {
        return matchApi.getMatch(contactId)
    }

    /**
     * Deletion is keyed by an Int search target id, not by the Long contact id that getMatch uses.
     */
    override suspend fun deleteMatch(searchTargetId: Int) {
        matchApi.deleteMatch(searchTargetId)
    }
}
