/*
 * Backs the likes screen. It pages liked items from the swipes repository and turns paging states
 * into refresh flags, like-count resets and error events. It also sends like-or-nope swipes,
 * streams their loading, success and error states, and publishes a match event when the response
 * has matches. All screen events go out through one EventLiveData. isRefreshing is set by
 * refreshData and cleared by any paging state other than Loading.
 */
package com.selvevan.zoe.ui.likes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.model.Listing
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.Match
import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.SwipeRequest
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.view.LikesItem
import com.selvevan.zoe.model.entity.view.LikesMeItem
import com.selvevan.zoe.model.entity.view.MatchView
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.SendLoveKeyView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logE

class LikesViewModel(
    private val profileFirebase: ProfileFirebase,
    private val swipesRepository: SwipesRepository,
    val preferences: Preferences,
    private val eventTracker: EventTracker
) : ZoeViewModel() {

    /**
     * Created once per view model; refreshData and every successful swipe call refresh on this
     * same listing.
     */
    val likesListing: Listing<LikesItem> = swipesRepository.getLikesPaginated()

    val events: EventLiveData<LikesEvent> = EventLiveData()
    val isRefreshing = mutableLiveDataOf(false)
    val likes: LiveData<PagedList<LikesItem>> = likesListing.pagedList

    val currentLike: MutableLiveData<LikesMeItem> = mutableLiveDataOf(null)

    /**
     * Any state other than Loading ends the refresh indicator. Only a Success whose consecutive
     * flag is false resets the stored likes count to 0. Errors are forwarded as LikesMeError
     * events.
     */
    val pagedState: MediatorLiveData<PagedState> = doOnNext(likesListing.stateLiveData) {
        if (it !is PagedState.Loading) isRefreshing.postValue(false)
        if (it is PagedState.Success && !it.consecutive) {
            profileFirebase.setLikesCount(0)
        }
        if (it is PagedState.Error) {
            events.postValue(LikesEvent.LikesMeError(it.error))
        }
    }

    /**
     * Only the first match is shown. The profile is read twice inside the coroutine. Tracking runs
     * without waiting for the launched publish. An empty list does nothing.
     */
    fun checkMatch(matches: List<Match>) {
        if (matches.isNotEmpty()) {
            launch {
                events.publish(
                    LikesEvent.Match(
                        MatchView(
                            myYou = myProfile().profileData.name,
                            myPhoto = myProfile().photos?.getOrNull(0)?.medium,
                            yourId = matches[0].id,
                            yourName = matches[0].name,
                            yourPhoto = matches[0].photos?.getOrNull(0)?.medium
                        )
                    )
                )
            }
            eventTracker.trackSimple("Match")
        }
    }

    suspend fun loveKeys(): Int {
        // A missing current user counts as 0 keys.
        return profileFirebase.getSingleCurrentUser()?.loveKeysRemaining ?: 0
    }

    suspend fun myProfile(): MyProfile {
        // Throws IllegalArgumentException when there is no current user, which would fail the
        // match publish in checkMatch.
        return requireNotNull(profileFirebase.getSingleCurrentUser())
    }

    fun refreshData() {
        isRefreshing.postValue(true)
        likesListing.refresh()
    }

    fun sendLikeOrNope(userId: Long, like: Boolean) {
        // The choice is posted to the current item before the request, so it stays set even if the
        // swipe later fails. With no current item, the like and progress updates are skipped.
        currentLike.value?.like?.postValue(like)
        launch {
            produceState<MatchesResponse> {
                swipesRepository.sendSwipe(SwipesRequest(listOf(SwipeRequest(userId, like))))
            }.consumeEach {
                // Progress goes true while loading and back to false on both success and error.
                if (it is State.Loading) currentLike.value?.progress?.postValue(true)
                if (it is State.Success) {
                    currentLike.value?.progress?.postValue(false)
                    // Matches, when present, go to checkMatch, and then the list reloads so the
                    // swiped item can drop out.
                    it.responseData.matches?.let(::checkMatch)
                    likesListing.refresh()
                }
                if (it is State.Error) {
                    logE("Error: ${it.zoeApiError}")
                    currentLike.value?.progress?.postValue(false)
                    // Errors reach both the shared stateController and the screen as a
                    // LikesMeError event.
                    stateController.postValue(it)
                    events.postValue(LikesEvent.LikesMeError(it.zoeApiError))
                }
            }
        }
    }

    sealed class LikesEvent {
        data class LikesMeError(val zoeApiError: ZoeApiError) : LikesEvent()
        data class ShowLoveKeyDialog(val sendLoveKeyView: SendLoveKeyView) : LikesEvent()
        object GoPremium : LikesEvent()
        data class Match(val matchView: MatchView) : LikesEvent()
    }
}
