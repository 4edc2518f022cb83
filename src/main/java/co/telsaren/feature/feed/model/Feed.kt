/*
 * Decides whether a Feed entry responds to taps, based on its concrete type.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.RequestState
import com.selbevan.core.model.feed.Feed

/**
 * Remote entries need a non-blank content URL. Profile verification entries qualify only when
 * REQUIRED or REJECTED. Other types default to false.
 */
val Feed.clickable: Boolean
    get() = when (this) {
        is CampaignFeed -> true
        is RemoteFeed -> !contentUrl.isNullOrBlank()
        is PowerMessageFeed -> true
        is ProfileVerificationFeed -> (status == RequestState.REQUIRED || status == RequestState.REJECTED)
        else -> false
    }
