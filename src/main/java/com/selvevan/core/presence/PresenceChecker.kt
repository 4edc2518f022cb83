/*
 * Contract for watching, saving and fetching a user's online presence, either through a callback
 * within a given coroutine scope or by suspending.
 */
package com.selvevan.core.presence

import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import kotlinx.coroutines.CoroutineScope

interface PresenceChecker {
    fun checkPresence(scope: CoroutineScope, userId: Long, onRefresh: (OnlinePresence?) -> Unit)
    fun savePresence(scope: CoroutineScope, userId: UserId)
    suspend fun getPresence(userId: UserId): OnlinePresence?
}
