/*
 * Declares session operations on swipes, matches, admirers, dislikes and the swiping cache;
 * initSession, processLastMatch and reloadAdmirer suspend, and the others do not.
 */
package co.telsaren.core.session

import co.telsaren.core.session.model.LastSwipe

interface SessionController {
    fun consumeMissedMatch()

    suspend fun initSession()

    fun registerSwipe(swipe: LastSwipe)

    fun resetSwipingCache()

    fun invalidateSwipingCache()

    fun resetConsecutiveDislikesCounter()

    suspend fun processLastMatch()

    suspend fun reloadAdmirer()
}
