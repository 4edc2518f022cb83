/*
 * Turns each kind of Feed into a FeedView that the UI shows, with a title, icons, date and click
 * state, and keeps a reference to the source in feed. The public feedView picks a private builder
 * by the feed's runtime type. Each builder takes its text from the ResourceProvider. Only the
 * profile-verification builder uses the imageUrl and clickable passed in; other builders wrap
 * their own values or leave those fields unset.
 */
package com.selvevan.zoe.model.entity.factory

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.LiveData

import com.selvevan.zoe.R
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.view.BirthdayFeed
import com.selvevan.zoe.model.entity.view.Feed
import com.selvevan.zoe.model.entity.view.FeedView
import com.selvevan.zoe.model.entity.view.LoveMessageFeed
import com.selvevan.zoe.model.entity.view.PhotoRejectFeed
import com.selvevan.zoe.model.entity.view.PremiumFeed
import com.selvevan.zoe.model.entity.view.ProfileVerificationFeed
import com.selvevan.zoe.model.entity.view.RemoteFeed
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import com.selvevan.zoe.model.enums.Photo_reject_reasonKt.photoRejectReason

/**
 * Fresh LiveData holding null and false are made on each call when the caller passes nothing.
 */
fun feedView(
    feed: Feed,
    resourceProvider: ResourceProvider,
    imageUrl: LiveData<String?> = mutableLiveDataOf(null),
    clickable: LiveData<Boolean> = mutableLiveDataOf(false)
): FeedView? {
    // Checks run top to bottom, so the first matching type wins, and any other Feed gives null,
    // which callers must handle.
    return when {
        feed is RemoteFeed -> feed.uiRemoteFeed()
        feed is PremiumFeed -> feed.uiPremiumFeed(resourceProvider)
        feed is PhotoRejectFeed -> feed.uiPhotoRejectFeed(resourceProvider)
        feed is LoveMessageFeed -> feed.uiLoveMessageFeed(resourceProvider)
        feed is ProfileVerificationFeed -> feed.uiProfileVerificationFeed(
            resourceProvider,
            imageUrl,
            clickable
        )
        feed is BirthdayFeed -> feed.uiBirthdayFeed(resourceProvider)
        else -> null
    }
}

/**
 * Clickable only when url has non-whitespace text, so "" or "  " give false.
 */
private fun RemoteFeed.uiRemoteFeed(): FeedView = FeedView(
    title = text,
    imageUrl = mutableLiveDataOf(photoUrl),
    date = sentDate,
    clickable = mutableLiveDataOf(url.isNotBlank()),
    feed = this
)

// Message and icon are picked together from the verification status
private fun ProfileVerificationFeed.uiProfileVerificationFeed(
    provider: ResourceProvider,
    imageUrl: LiveData<String?>,
    clickable: LiveData<Boolean>
) = when (status) {
    VerificationStatusEnum.APPROVED -> provider.string[R.string.profile_was_verified_info] to R.drawable.ic_feed_verified
    VerificationStatusEnum.REJECTED -> {
        // The subject reads the feed's own reason property, and the local val then holds a string
        // resource id.
        val reason = when (reason) {
            VerificationReasonEnum.NO_FACE -> R.string.photo_verification_rejected_no_face
            VerificationReasonEnum.GESTURE_FACE_MISSING -> R.string.photo_verification_rejected_gesture_or_face_missing
            VerificationReasonEnum.WRONG_GESTURE -> R.string.photo_verification_rejected_wrong_gesture
            VerificationReasonEnum.PHOTOS_NO_MATCH -> R.string.photo_verification_rejected_photos_not_matching
            // NONE gives an empty reason, so the description ends with the rejected text plus a
            // trailing space.
            VerificationReasonEnum.NONE -> R.string.empty_string
        }
        val reasonDescription = provider.string[reason]

        // The generic rejected text and the reason are joined by one space, giving, for instance,
        // "rejected text" + " " + "no face text".
        val description = "${provider.string[R.string.photo_verification_rejected]} $reasonDescription"
        description to R.drawable.ic_cross_red
    }
    VerificationStatusEnum.REQUIRED -> provider.string[R.string.profile_verification_is_required] to R.drawable.ic_feed_verification_required
    else -> provider.string[R.string.empty_string] to R.drawable.ic_feed_bell
}.let { (message, iconRes) ->
    FeedView(
        title = message,
        imageUrl = imageUrl,
        smallIconResId = iconRes,
        date = sentDate,
        clickable = clickable,
        feed = this
    )
}

/**
 * A power message always builds a clickable item.
 */
private fun LoveMessageFeed.uiLoveMessageFeed(provider: ResourceProvider) = FeedView(
    title = provider.stringf[R.string.user_sent_your_power_message](user.displayName),
    imageUrl = mutableLiveDataOf(user.thumbnails.small),
    date = sentDate,
    smallIconResId = R.drawable.ic_feed_pm,
    clickable = mutableLiveDataOf(true),
    feed = this
)

/**
 * Sets no clickable or imageUrl argument, so these stay at FeedView's own defaults.
 */
private fun BirthdayFeed.uiBirthdayFeed(provider: ResourceProvider) = FeedView(
    title = provider.stringf[R.string.birthday_title](user.displayName),
    imageUrl = mutableLiveDataOf(user.thumbnails.small),
    date = sentDate,
    smallIconResId = R.drawable.ic_feed_birthday,
    feed = this
)

private fun PremiumFeed.uiPremiumFeed(provider: ResourceProvider) = FeedView(
    title = when {
        isLifeTime -> provider.string[R.string.lifetime_premium_received]
        days != 0 -> provider.stringf[R.string.days_premium_received](days)
        else -> provider.quantityString[R.plurals.feed_item_premium_title](months, months)
    },
    smallIconResId = R.drawable.ic_feed_premium,
    date = sentDate,
    feed = this
)

/**
 * The generic rejection text and the reason's title are joined with a space, and the photo shows
 * as a local drawable rather than an image URL.
 */
private fun PhotoRejectFeed.uiPhotoRejectFeed(provider: ResourceProvider) = FeedView(
    title = provider.string[R.string.photo_was_rejected] + " " + provider.string[photoRejectReason(rejectStatusKey).titleRes],
    drawableResId = R.drawable.ic_feed_photo,
    date = sentDate,
    feed = this,
    smallIconResId = R.drawable.ic_cross_red
)
