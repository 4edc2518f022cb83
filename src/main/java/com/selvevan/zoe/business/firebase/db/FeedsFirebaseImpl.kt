/*
 * Reads the current user's notification feed as a live list and clears the unseen flag on chosen
 * entries, each addressed by its feed key under the user's notifications node.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import com.google.firebase.database.FirebaseDatabase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.firebase.FirebaseFeed
import com.selvevan.zoe.model.entity.view.FeedView

class FeedsFirebaseImpl(
        private val firebaseDatabase: FirebaseDatabase,
        private val preferences: Preferences
) : FeedsFirebase {

    override fun getFeeds(): LiveData<State<List<FirebaseFeed>>> {
        val reference = firebaseDatabase.reference.child("msg_notifications/user-${preferences.userId}/")
        return FirebaseListLiveData(reference, FirebaseFeed::class.java)
    }

    /**
     * Sends one update per feed, so there is no all-or-nothing batch, and an empty list writes
     * nothing.
     */
    override fun markAsSeen(unseenFeeds: List<FeedView>) {
        for (unseenFeed in unseenFeeds) {
            // updateChildren touches only the unseen field and leaves the rest of the entry as
            // stored.
            firebaseDatabase.reference.child("msg_notifications/user-${preferences.userId}/${unseenFeed.feed.key}")
                    .updateChildren(mapOf("unseen" to false))
        }
    }

    override fun markAsSeen(unseenFeed: FeedView) {
        firebaseDatabase.reference.child("msg_notifications/user-${preferences.userId}/${unseenFeed.feed.key}")
                .updateChildren(mapOf("unseen" to false))
    }
}
