/*
 * Storage-side presence access: callback or suspending lookups of a user's online presence, plus
 * setPresence.
 */
package com.selvevan.core.presence

import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId

interface PresenceDatastore {
    fun getOnlinePresence(userId: Long, onRefresh: (OnlinePresence?) -> Unit)
    fun setPresence()
    suspend fun getOnlinePresence(userId: UserId): OnlinePresence?
}
