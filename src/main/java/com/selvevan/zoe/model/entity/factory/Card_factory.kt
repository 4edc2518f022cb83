/*
 * Builds a CardView: the UserProfile goes through userProfileView with the resourceProvider, while
 * the Spotify flag, premium flag and event tracker pass through unchanged.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.api.UserProfile
import com.selvevan.zoe.model.entity.view.CardView

fun cardView(
    user: UserProfile,
    isConnectedOnSpotify: Boolean,
    resourceProvider: ResourceProvider,
    isUserPremium: Boolean,
    eventTracker: EventTracker
) =
    CardView(userProfileView(user, resourceProvider), isConnectedOnSpotify, isUserPremium, eventTracker)
