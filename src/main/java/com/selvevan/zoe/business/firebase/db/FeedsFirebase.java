/*
 * Feed access: an observable LiveData stream of feed lists wrapped in State, plus two markAsSeen
 * overloads, one for a single feed and one for a batch.
 */
package com.selvevan.zoe.business.firebase.db;

import androidx.lifecycle.LiveData;

import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.firebase.FirebaseFeed;
import com.selvevan.zoe.model.entity.view.FeedView;

import java.util.List;

public interface FeedsFirebase {

    LiveData<State<List<FirebaseFeed>>> getFeeds();

    void markAsSeen(FeedView feed);

    void markAsSeen(List<FeedView> unreadFeedIds);
}
