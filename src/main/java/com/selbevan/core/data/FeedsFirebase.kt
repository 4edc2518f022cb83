/*
 * Exposes feeds as an observable flow of lists, marks one or several feeds as seen, and removes a
 * feed.
 */
package com.selbevan.core.data

import com.selbevan.core.model.feed.Feed
import kotlinx.coroutines.flow.Flow

interface FeedsFirebase {

    val feeds: Flow<List<Feed>>

    fun markAsSeen(unseenFeed: Feed)

    fun markAsSeen(unseenFeeds: List<Feed>)

    fun removeFeed(feed: Feed)
}
