/*
 * Turns the Firebase feed stream into FeedView items for the feed screen and keeps the latest
 * loaded profile for them. Each State from either source is forwarded to stateController, and only
 * Success states update data. Each view item also gets LiveData derived from the profile for the
 * avatar thumbnail and for whether verification is needed. The two markAsSeen overloads pass the
 * unseen items, or one item, to FeedsFirebase.
 */
package com.selvevan.zoe.ui.feed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.business.firebase.db.FeedsFirebase
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.feedView
import com.selvevan.zoe.model.entity.factory.feed
import com.selvevan.zoe.model.entity.firebase.FirebaseFeed
import com.selvevan.zoe.model.entity.view.FeedView
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import com.selvevan.zoe.ui.base.ZoeViewModel

class FeedsViewModel(
    private val profileFirebase: ProfileFirebase,
    private val feedsFirebase: FeedsFirebase,
    private val resourceProvider: ResourceProvider
) : ZoeViewModel() {

    /**
     * This keeps the last successful MyProfile, and non-success states leave it unchanged. It
     * forwards state with a direct set, while the feed source below uses postValue, which applies
     * later on the main thread.
     */
    private val firebaseProfile = MediatorLiveData<MyProfile>().also {
        it.addSource(profileFirebase.currentUser) { state ->
            stateController.value = state
            when (state) {
                is State.Success<*> -> it.value = (state.responseData as MyProfile)
                else -> Unit
            }
        }
    }

    val notifications = MediatorLiveData<List<FeedView>>().also {
        it.addSource(feedsFirebase.feeds) { state ->
            stateController.postValue(state)
            when (state) {
                is State.Success<*> -> {
                    // Sorting ascending by sentDate and then reversing gives newest first, so
                    // dates 1, 3, 2 become 3, 2, 1. Items for which feedView returns null are
                    // dropped.
                    it.value = (state.responseData as List<FirebaseFeed>)
                        .sortedBy { it.sentDate }
                        .reversed()
                        .map(::feed)
                        .mapNotNull {
                            feedView(
                                it,
                                resourceProvider,
                                firebaseProfile.map {
                                    // This is null when the profile is not loaded yet or has no
                                    // photos.
                                    it?.photos?.getOrNull(0)?.small
                                },
                                firebaseProfile.map {
                                    // This is true only for REQUIRED or REJECTED; a missing
                                    // profile or verification yields false.
                                    it?.verification?.status == VerificationStatusEnum.REQUIRED || it?.verification?.status == VerificationStatusEnum.REJECTED
                                }
                            )
                        }
                }
                else -> Unit
            }
        }
    }

    /**
     * Nothing happens before the first successful list; otherwise the filtered list is passed even
     * when it is empty.
     */
    fun markAsSeen() {
        notifications.value?.let { list ->
            val filtered = list.filter { it.feed.unseen }
            feedsFirebase.markAsSeen(filtered)
        }
    }

    fun markAsSeen(feed: FeedView) =
        feedsFirebase.markAsSeen(feed)
}
