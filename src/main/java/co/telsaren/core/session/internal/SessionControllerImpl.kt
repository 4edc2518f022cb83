/*
 * Keeps session-wide swipe and admirer state in SessionState up to date. Registering a swipe
 * stores it as the last swipe and tracks a streak of consecutive dislikes. processLastMatch
 * watches the last-swipe flow and marks a missed match as not yet shown after each liked match;
 * consumeMissedMatch marks it shown. initSession and reloadAdmirer run the same load of likes,
 * from which the paywall admirer, conversations admirer, active-matches summary and like count are
 * all derived.
 */
package co.telsaren.core.session.internal

import co.telsaren.core.session.SessionController
import co.telsaren.core.session.SessionState
import co.telsaren.core.session.model.Admirer
import co.telsaren.core.session.model.ConversationsActiveMatches
import co.telsaren.core.session.model.LastSwipe
import co.telsaren.core.session.model.SwipingCacheState
import com.selbevan.api.likes.WhoLikesMeApi
import com.selbevan.api.profile.ProfilePhotoDTO
import com.selbevan.api.profile.PublicProfileDTO
import com.selbevan.core.model.UserId
import com.selvevan.core.UserProvider
import kotlin.coroutines.cancellation.CancellationException

internal class SessionControllerImpl(
    private val sessionState: SessionState,
    private val api: WhoLikesMeApi,
    private val userProvider: UserProvider
) : SessionController {

    init {
        // Runs once per instance, so each new controller starts with a cleared in-app notification
        // swipe count.
        userProvider.clearInAppNotificationSwipesCount()
    }

    override fun invalidateSwipingCache() = sessionState.updateSwipingCacheState(
        state = SwipingCacheState.Invalid
    )

    override fun resetSwipingCache() = sessionState.updateSwipingCacheState(
        state = SwipingCacheState.Valid
    )

    override fun registerSwipe(swipe: LastSwipe) {
        // The flag is only ever set to true here, never cleared.
        if (!userProvider.firstSwipe) {
            userProvider.firstSwipe = true
        }
        sessionState.updateLastSwipe(swipe)
        // A like resets the streak and any other swipe adds one, so like, dislike, dislike leaves
        // it at 2.
        if (swipe.isLike) {
            sessionState.resetConsecutiveDislikes()
        } else {
            sessionState.incrementConsecutiveDislikes()
        }
    }

    override suspend fun processLastMatch() {
        // collect does not return until the flow completes or the calling coroutine is cancelled.
        sessionState.lastSwipe.collect { lastSwipe ->
            if (lastSwipe?.isLike == true && lastSwipe.isMatch) {
                // Null swipes, dislikes and likes without a match leave the flag as it is.
                sessionState.updateMissedMatchShown(false)
            }
        }
    }

    override fun consumeMissedMatch() = sessionState.updateMissedMatchShown(value = true)

    private suspend fun fetchAndProcessLikes() {
        // Any exception other than cancellation is only printed, so a failed load leaves all session state as it was.
        try {
            // The total is used as the like count, while only the returned profiles feed the
            // admirer picks below.
            val likes = api.getLikes(10, 0)
            val admirers = likes.profiles
            val countLikes = likes.total
            // Already matched profiles are dropped; if every profile is matched the list is empty
            // and each derived admirer becomes null.
            val recentAdmirers = admirers.filter { !it.relations.matched }

            // Update paywall and conversations admirers
            updateAdmirers(countLikes, recentAdmirers)

            // Update conversations active matches
            updateActiveMatches(countLikes, recentAdmirers)

            // Update WLM count
            sessionState.updateWlmCount(countLikes)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates, since the Exception branch below would
            // otherwise catch it too.
            throw e
        } catch (e: Exception) {
            println("[error] [session] $e")
        }
    }

    override suspend fun initSession() = fetchAndProcessLikes()

    /**
     * Nothing is reset before reloading.
     */
    override suspend fun reloadAdmirer() = fetchAndProcessLikes()

    override fun resetConsecutiveDislikesCounter() = sessionState.resetConsecutiveDislikes()

    private fun updateActiveMatches(countLikes: Int, recentAdmirers: List<PublicProfileDTO>) {
        // Takes the first unmatched admirer in API order, unlike the random pick used for the
        // paywall; an empty list yields null.
        val admirer = recentAdmirers.getOrNull(0)
        sessionState.updateConversationsActiveMatches(
            admirer?.let { user ->
                ConversationsActiveMatches(
                    count = countLikes,
                    profileId = UserId(user.id),
                    photoUrl = user.photos.profile?.getOrNull(0)?.large,
                    photoBlurHash = user.photos.profile?.getOrNull(0)?.blurHash
                )
            }
        )
    }

    private fun updateAdmirers(countLikes: Int, recentAdmirers: List<PublicProfileDTO>) {
        val (lastAdmirer, profile) = pickRandomAdmirer(recentAdmirers)
        sessionState.updatePaywallAdmirer(
            lastAdmirer?.let { user ->
                Admirer.Paywall(
                    name = user.personal.name,
                    photoBlurHash = profile?.blurHash,
                    leftAdditionalPhoto = recentAdmirers.pickRandomBlurHash(),
                    rightAdditionalPhoto = recentAdmirers.pickRandomBlurHash(),
                    likesCount = countLikes
                )
            }
        )
        // Reuses the same admirer and photo as the paywall, so both screens show the same person.
        sessionState.updateConversationsAdmirer(
            lastAdmirer?.let { user ->
                Admirer.Conversations(
                    name = user.personal.name,
                    photoUrl = profile?.large,
                    photoBlurHash = profile?.blurHash
                )
            }
        )
    }

    // Random admirer together with its first profile photo
    private fun pickRandomAdmirer(recentAdmirers: List<PublicProfileDTO>): Pair<PublicProfileDTO?, ProfilePhotoDTO?> {
        // An empty list gives null here, which makes both halves of the pair null.
        val lastAdmirer = recentAdmirers.randomOrNull()
        val profile = lastAdmirer
            ?.photos
            ?.profile
            ?.getOrNull(0)
        return lastAdmirer to profile
    }
}

/**
 * Unlike pickRandomAdmirer, any of the profile photos can be chosen, not only the first.
 */
private fun List<PublicProfileDTO>.pickRandomBlurHash(): String? =
    randomOrNull()?.photos?.profile?.randomOrNull()?.blurHash
