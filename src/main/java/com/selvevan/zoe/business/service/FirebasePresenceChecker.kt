/*
 * Exposes presence reads from the presence datastore in three forms: a repeating lookup that hands
 * each result to a caller's callback, a one-shot suspend lookup, and a repeating lookup that
 * copies each non-null result into the conversations repository. Both repeating forms run in the
 * caller's scope at the presenceOthersUpdateMs interval.
 */
package com.selvevan.zoe.business.service

import com.selbevan.core.data.ConversationsRepository
import com.selbevan.core.data.launchPeriodicAsync
import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.presence.PresenceChecker
import com.selvevan.core.presence.PresenceDatastore
import kotlinx.coroutines.CoroutineScope

class FirebasePresenceChecker(
    private val presenceDatastore: PresenceDatastore,
    private val conversationsRepository: ConversationsRepository,
    private val applicationProperties: ApplicationProperties,
) : PresenceChecker {

    override fun checkPresence(
        scope: CoroutineScope,
        userId: Long,
        onRefresh: (OnlinePresence?) -> Unit
    ) {
        // No job is returned, so the caller's scope is the only handle for stopping this repeating
        // lookup.
        scope.launchPeriodicAsync(applicationProperties.presenceOthersUpdateMs) {
            presenceDatastore.getOnlinePresence(userId, onRefresh)
        }
    }

    override suspend fun getPresence(userId: UserId): OnlinePresence? {
        return presenceDatastore.getOnlinePresence(userId)
    }

    override fun savePresence(scope: CoroutineScope, userId: UserId) {
        scope.launchPeriodicAsync(applicationProperties.presenceOthersUpdateMs) {
            // This uses the raw Long from userId.value for the lookup. It keeps the UserId wrapper
            // for the repository write, and a null presence writes nothing.
            presenceDatastore.getOnlinePresence(userId.value) { presence ->
                presence?.let { conversationsRepository.saveOnlinePresence(userId, it) }
            }
        }
    }
}
