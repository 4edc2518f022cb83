/*
 * Backs a paged list of the user's own swipes and turns taps and detail-screen results into
 * one-shot events for the screen. The repository supplies the listing. Its state stream ends the
 * refresh spinner and raises errors, and refreshData reloads it. A tapped item is kept in
 * currentMySwipe, so that a like or nope coming back from the detail screen updates that item's
 * like and progress values. A successful swipe can publish a Match event and then reloads the
 * list.
 */
package com.selvevan.zoe.ui.likes

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.extensions.doOnNext
import strv.ktools.mutableLiveDataOf
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.Listing
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.Match
import com.selvevan.zoe.model.entity.api.SwipeRequest
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.factory.userProfileView
import com.selvevan.zoe.model.entity.view.LikesItem
import com.selvevan.zoe.model.entity.view.MatchView
import com.selvevan.zoe.model.entity.view.MySwipesItem
import com.selvevan.zoe.model.entity.view.SendLoveKeyView
import com.selvevan.zoe.model.entity.view.UserProfileView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logE

class MySwipesViewModel(
    val swipesRepository: SwipesRepository,
    val profileFirebase: ProfileFirebase,
    val preferences: Preferences,
    val resourceProvider: ResourceProvider,
    val eventTracker: EventTracker
) : ZoeViewModel() {

    /**
     * The listing is built once with the view model. pagedList, stateLiveData and refresh all come
     * from this single listing, so a refresh reloads the same list the screen shows.
     */
    val mySwipesListing: Listing<LikesItem> = swipesRepository.getMySwipesPaginated()
    val events = EventLiveData<MySwipesEvent>()

    val isRefreshing = mutableLiveDataOf(false)
    val mySwipes = mySwipesListing.pagedList
    val currentMySwipe: MutableLiveData<MySwipesItem> = mutableLiveDataOf(null)

    /**
     * Any state other than Loading clears isRefreshing, and an Error state also posts a
     * MySwipesError event.
     */
    val pagedState: MediatorLiveData<PagedState> = mySwipesListing.stateLiveData.doOnNext {
        if (it !is PagedState.Loading) isRefreshing.postValue(false)
        if (it is PagedState.Error) events.postValue(MySwipesEvent.MySwipesError(it.error))
    }

    sealed class MySwipesEvent {
        data class GoToUserDetail(val userProfile: UserProfileView, val paidLoveKeys: Int) : MySwipesEvent()
        data class ShowLoveKeyDialog(val sendLoveKeyView: SendLoveKeyView) : MySwipesEvent()
        data class MySwipesError(val zoeApiError: ZoeApiError) : MySwipesEvent()
        data class Match(val matchView: MatchView) : MySwipesEvent()
    }

    fun refreshData() {
        // This is set before the reload so the spinner stays visible until pagedState reports a
        // state other than Loading.
        isRefreshing.postValue(true)
        mySwipesListing.refresh.invoke()
    }

    fun onItemClick(item: MySwipesItem) {
        launch {
            // The navigation event waits for the suspending love key lookup. The item is
            // remembered only after the event is published, so that a later result from the detail
            // screen acts on it.
            events.publish(
                MySwipesEvent.GoToUserDetail(
                    userProfileView(item.userProfile, resourceProvider),
                    loveKeys()
                )
            )
            currentMySwipe.postValue(item)
            eventTracker.profileDetailClicked(
                "my_swipes_screen",
                userProfileView(item.userProfile, resourceProvider)
            )
        }
    }

    /**
     * Love keys are read when the dialog is requested, so the dialog shows the count at that
     * moment.
     */
    fun onActivityResult(userId: Long, userName: String, userPhoto: String) {
        launch {
            events.publish(
                MySwipesEvent.ShowLoveKeyDialog(
                    SendLoveKeyView(userId, userName, userPhoto, loveKeys())
                )
            )
        }
    }

    /**
     * The user detail screen (request 123) answers with the profile id and what was chosen there:
     * a like or a nope is sent as a swipe, a power message opens the love key dialog. Other
     * requests and cancelled results are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 123 || resultCode != Activity.RESULT_OK || data == null) return
        // A missing id extra is passed on as -1.
        val userId = data.getLongExtra("extra_profile_id", -1)
        // Only the first true flag is acted on, in this order: like wins over dislike, and dislike
        // wins over the power message.
        when {
            data.getBooleanExtra("extra_profile_like", false) -> sendLikeOrNope(userId, true)
            data.getBooleanExtra("extra_profile_dislike", false) -> sendLikeOrNope(userId, false)
            data.getBooleanExtra("extra_profile_pm_send", false) -> onActivityResult(
                userId,
                data.getStringExtra("extra_profile_name").orEmpty(),
                data.getStringExtra("extra_profile_photo").orEmpty()
            )
        }
    }

    /**
     * If there is no current user, this returns 0.
     */
    suspend fun loveKeys() = profileFirebase.getSingleCurrentUser()?.getLoveKeysRemaining() ?: 0

    /**
     * If there is no current user, this throws IllegalArgumentException, so checkMatch fails in
     * that case.
     */
    suspend fun myProfile() = requireNotNull(profileFirebase.getSingleCurrentUser())

    fun sendLikeOrNope(userId: Long, like: Boolean) {
        // The tapped item's like flag is updated at once, before the request runs. If no item was
        // tapped, nothing is updated.
        currentMySwipe.value?.like?.postValue(like)
        launch {
            // Each State emitted for the single-swipe request is handled in turn, and the progress
            // flag of the remembered item follows Loading, Success and Error.
            produceState { swipesRepository.sendSwipe(SwipesRequest(listOf(SwipeRequest(userId, like)))) }.consumeEach {
                if (it is State.Loading) currentMySwipe.value?.progress?.postValue(true)
                if (it is State.Success) {
                    currentMySwipe.value?.progress?.postValue(false)

                    // A null matches list skips checkMatch.
                    it.responseData.matches?.let { matches ->
                        checkMatch(matches)
                    }
                    // The list is reloaded after every successful swipe, with or without a match.
                    mySwipesListing.refresh.invoke()
                }
                if (it is State.Error) {
                    logE("Error: ${it.zoeApiError}")
                    currentMySwipe.value?.progress?.postValue(false)
                    // An error goes to the shared stateController and also to this screen as a
                    // MySwipesError event.
                    stateController.postValue(it)
                    events.postValue(MySwipesEvent.MySwipesError(it.zoeApiError))
                }
            }
        }
    }

    fun checkMatch(matches: List<Match>) {
        // Only the first match is shown. For example, if two matches come back, one Match event is
        // built from matches[0].
        if (matches.isNotEmpty()) {
            launch {
                events.publish(
                    MySwipesEvent.Match(
                        MatchView(
                            myProfile().profileData.name,
                            myProfile().photos?.getOrNull(0)?.medium,
                            matches[0].id,
                            matches[0].name,
                            matches[0].photos?.getOrNull(0)?.medium
                        )
                    )
                )
            }
            // The match is tracked right away, without waiting for the launched event to publish.
            eventTracker.trackSimple("Match")
        }
    }
}
