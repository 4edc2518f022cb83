/*
 * Maps a raw Firebase feed record to the UI feed model for its type code, looked up through
 * FeedTypeEnum. Any type without a branch here falls back to NoneFeed.
 */
package com.selvevan.zoe.business.firebase.db

import co.telsaren.feature.feed.model.CampaignFeed
import co.telsaren.feature.feed.model.NoneFeed
import co.telsaren.feature.feed.model.PhotoRejectFeed
import co.telsaren.feature.feed.model.PowerMessageFeed
import co.telsaren.feature.feed.model.PremiumFeed
import co.telsaren.feature.feed.model.ProfileVerificationFeed
import co.telsaren.feature.feed.model.RemoteFeed
import com.selbevan.core.model.MessageLink
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selbevan.core.model.verificationReason
import com.selbevan.core.model.campaign.Campaign
import com.selbevan.core.model.campaign.CampaignAction
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.resources.toLocalDateTime
import com.selvevan.zoe.model.entity.firebase.FirebaseFeed
import com.selvevan.zoe.model.enums.FeedTypeEnum
import com.selvevan.zoe.model.enums.photoRejectReason

/**
 * Every typed branch needs key and sentDate. If either is null, requireNotNull throws
 * IllegalArgumentException instead of producing a feed. The photoUrl argument is read only by the
 * photo verification branch.
 */
fun FirebaseFeed.toModel(photoUrl: String?): Feed = when (FeedTypeEnum[type]) {
    // The first name prefers displayName, then name, then an empty string. A missing user also
    // gives user id -1 and a null thumbnail URL.
    FeedTypeEnum.POWER_MESSAGE -> PowerMessageFeed(
        key = requireNotNull(key),
        image = UiImage.NetworkImage(user?.thumbnails?.small),
        unread = unread,
        unseen = unseen,
        time = requireNotNull(sentDate).toLocalDateTime(),
        userId = UserId(user?.id ?: -1L),
        userFirstName = user?.displayName ?: user?.name ?: ""
    )
    FeedTypeEnum.PREMIUM -> PremiumFeed(
        key = requireNotNull(key),
        unread = unread,
        unseen = unseen,
        time = requireNotNull(sentDate).toLocalDateTime(),
        premiumMonths = premiumMonths.toInt(),
        premiumDays = premiumDays.toInt()
    )
    // A missing remote payload yields empty text, a null background image URL and a null link, not
    // an error.
    FeedTypeEnum.REMOTE -> RemoteFeed(
        key = requireNotNull(key),
        text = UiText.StringText(remote?.text ?: ""),
        backgroundImage = UiImage.NetworkImage(remote?.photoUrl),
        unread = unread,
        unseen = unseen,
        time = requireNotNull(sentDate).toLocalDateTime(),
        linkUrl = remote?.url
    )
    // This is the only branch whose image comes from the photoUrl argument instead of from the
    // record itself.
    FeedTypeEnum.PHOTO_VERIFICATION -> ProfileVerificationFeed(
        key = requireNotNull(key),
        image = UiImage.NetworkImage(photoUrl),
        unread = unread,
        unseen = unseen,
        time = requireNotNull(sentDate).toLocalDateTime(),
        status = RequestState[verificationStatus],
        reason = verificationReason.verificationReason()
    )
    // The text holds two string resources: the fixed rejected-photo message, then the title
    // resource that photoRejectReason() picks for rejectionType.
    FeedTypeEnum.PHOTO_REJECTION -> PhotoRejectFeed(
        key = requireNotNull(key),
        text = UiText.ResourceTexts(listOf(R.string.photo_was_rejected, rejectionType.photoRejectReason().titleRes)),
        unread = unread,
        unseen = unseen,
        time = requireNotNull(sentDate).toLocalDateTime()
    )
    // A missing campaign id becomes -1 and missing text becomes empty. The button is destructured
    // into label and link, and a call to action is kept only when both are present, so a label
    // with no link gives a null cta. Each raw link is converted through MessageLink's companion
    // get.
    FeedTypeEnum.CAMPAIGN ->
        CampaignFeed(
            key = requireNotNull(key),
            unread = unread,
            unseen = unseen,
            time = requireNotNull(sentDate).toLocalDateTime(),
            campaign = Campaign(
                text = text ?: "",
                id = campaignId?.toInt() ?: -1,
                imageUrl = imageUrl,
                cta = button?.let { (label, link) ->
                    if (label == null || link == null) null
                    else CampaignAction(label, link)
                },
                links = links.map(MessageLink.Companion::get)
            )
        )
    else -> NoneFeed
}
