/*
 * Process-wide store of active matches and per-user online presence, exposed as read-only
 * StateFlows so collectors get the current value and every update.
 */
package com.selbevan.core.data.datasource

import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import com.selbevan.core.model.match.ActiveMatch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object GridOfMatchesLocalDataSource {
    private val activeMatchesState = MutableStateFlow<List<ActiveMatch>>(emptyList())
    val activeMatches = activeMatchesState.asStateFlow()

    private val onlinePresencesState = MutableStateFlow<Map<UserId, OnlinePresence>>(emptyMap())
    val onlinePresences = onlinePresencesState.asStateFlow()

    /**
     * Resets both flows, so collectors receive an empty list and an empty map.
     */
    fun clear() {
        activeMatchesState.value = emptyList()
        onlinePresencesState.value = emptyMap()
    }

    fun saveActiveMatches(matches: List<ActiveMatch>) {
        // Replaces the whole list rather than merging.
        activeMatchesState.value = matches
    }

    fun saveOnlinePresence(userId: UserId, presence: OnlinePresence) {
        // update retries on concurrent writes; a new map is built each time, so an entry for the
        // same user is overwritten.
        onlinePresencesState.update { it + (userId to presence) }
    }
}
