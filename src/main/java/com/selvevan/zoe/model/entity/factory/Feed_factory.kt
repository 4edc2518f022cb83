/*
 * Converts Firebase feed records into typed view feed objects. The public feed function looks up
 * the record's type through FeedTypeEnum and passes the record to one private builder per type.
 * Every builder copies the key, unread, unseen and sentDate fields, then adds fields specific to
 * its type, using small helpers for nested feeling, location and bold-range records.
 * requireNotNull throws IllegalArgumentException when a required field is null, so a malformed
 * record fails the whole conversion rather than yielding a partly filled feed.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.entity.firebase.FirebaseFeed
import com.selvevan.zoe.model.entity.firebase.FirebaseFeeling
import com.selvevan.zoe.model.entity.firebase.FirebaseLocation
import com.selvevan.zoe.model.entity.firebase.FirebaseMarketBoldRanges
import com.selvevan.zoe.model.entity.view.BirthdayFeed
import com.selvevan.zoe.model.entity.view.DiscountFeed
import com.selvevan.zoe.model.entity.view.FeaturedExpirationFeed
import com.selvevan.zoe.model.entity.view.Feed
import com.selvevan.zoe.model.entity.view.FeelingView
import com.selvevan.zoe.model.entity.view.FeelingsFeed
import com.selvevan.zoe.model.entity.view.InstagramFeed
import com.selvevan.zoe.model.entity.view.Location
import com.selvevan.zoe.model.entity.view.LocationFeed
import com.selvevan.zoe.model.entity.view.LoveMessageFeed
import com.selvevan.zoe.model.entity.view.MarketBoldRanges
import com.selvevan.zoe.model.entity.view.MarketFeed
import com.selvevan.zoe.model.entity.view.NewPhotoFeed
import com.selvevan.zoe.model.entity.view.NoneFeed
import com.selvevan.zoe.model.entity.view.PhotoRejectFeed
import com.selvevan.zoe.model.entity.view.PremiumFeed
import com.selvevan.zoe.model.entity.view.ProfileVerificationFeed
import com.selvevan.zoe.model.entity.view.RelationshipFeed
import com.selvevan.zoe.model.entity.view.RemoteFeed
import com.selvevan.zoe.model.enums.FeedTypeEnum
import com.selvevan.zoe.model.enums.FeelingEnum
import com.selvevan.zoe.model.enums.Verification_reasonKt.verificationReason
import com.selvevan.zoe.model.enums.verificationStatus
import java.util.Date

/**
 * Single entry point for conversion. Any enum value the when does not list falls to noneFeed,
 * which needs only the common fields. A new feed type therefore shows up as a bare NoneFeed until
 * it gets its own branch and builder.
 */
fun feed(firebaseFeed: FirebaseFeed): Feed {
    return when(FeedTypeEnum[firebaseFeed.type]) {
        FeedTypeEnum.NEWPHOTO -> newPhotoFeed(firebaseFeed)
        FeedTypeEnum.FEELINGS -> feelingsFeed(firebaseFeed)
        FeedTypeEnum.INSTAGRAM -> instagramFeed(firebaseFeed)
        FeedTypeEnum.RELATIONSHIP -> relationshipFeed(firebaseFeed)
        FeedTypeEnum.PHOTOREJECTION -> photoRejectionFeed(firebaseFeed)
        FeedTypeEnum.REMOTE -> remoteFeed(firebaseFeed)
        FeedTypeEnum.DISCOUNT -> discountFeed(firebaseFeed)
        FeedTypeEnum.PREMIUM -> premiumFeed(firebaseFeed)
        FeedTypeEnum.LOVEKEY -> loveMessageFeed(firebaseFeed)
        FeedTypeEnum.LOCATION -> locationFeed(firebaseFeed)
        FeedTypeEnum.FEATUREDEXPIRATION -> featuredExpirationFeed(firebaseFeed)
        FeedTypeEnum.BIRTHDAY -> birthdayFeed(firebaseFeed)
        FeedTypeEnum.PHOTOVERIFICATION -> profileVerificationFeed(firebaseFeed)
        FeedTypeEnum.MARKET -> marketFeed(firebaseFeed)
        else -> noneFeed(firebaseFeed)
    }
}

/**
 * Needs a user besides the common fields. sentDate is turned into a Long and handed to
 * java.util.Date, which reads it as milliseconds since the epoch; for example, 1000 becomes one
 * second past midnight UTC on the epoch day.
 */
private fun birthdayFeed(feed: FirebaseFeed): BirthdayFeed {
    return BirthdayFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        createUser(requireNotNull(feed.user))
    )
}

/**
 * Carries only the common fields, so it succeeds whenever key and sentDate are present.
 */
private fun discountFeed(feed: FirebaseFeed): DiscountFeed {
    return DiscountFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong())
    )
}

/**
 * impressions and conversations are passed through without a null check, so whatever the record
 * holds reaches the view.
 */
private fun featuredExpirationFeed(feed: FirebaseFeed): FeaturedExpirationFeed {
    return FeaturedExpirationFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        feed.impressions,
        feed.conversations
    )
}

/**
 * The comment text is copied unchanged, and moodType is mapped through FeelingEnum's lookup.
 * Neither is null-checked here; the caller only guarantees that the feelings object itself exists.
 */
private fun feeling(feeling: FirebaseFeeling): FeelingView {
    return FeelingView(
        feeling.comment,
        FeelingEnum[feeling.moodType]
    )
}

/**
 * Fails if either the user or the nested feelings record is absent.
 */
private fun feelingsFeed(feed: FirebaseFeed): FeelingsFeed {
    return FeelingsFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        createUser(requireNotNull(feed.user)),
        feeling(requireNotNull(feed.feelings))
    )
}

/**
 * instagramUrl is optional as far as this builder goes, but the user is required.
 */
private fun instagramFeed(feed: FirebaseFeed): InstagramFeed {
    return InstagramFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        feed.instagramUrl,
        createUser(requireNotNull(feed.user))
    )
}

/**
 * Coordinates are mandatory and converted to Double. The name, city and country fields are copied
 * as they are, so a location can have coordinates but no readable name.
 */
private fun location(location: FirebaseLocation): Location {
    return Location(
        location.name,
        location.city,
        location.country,
        requireNotNull(location.latitude).toDouble(),
        requireNotNull(location.longitude).toDouble()
    )
}

/**
 * Both the user and the nested location must be present, and location in turn requires latitude
 * and longitude.
 */
private fun locationFeed(feed: FirebaseFeed): LocationFeed {
    return LocationFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        createUser(requireNotNull(feed.user)),
        location(requireNotNull(feed.location))
    )
}

/**
 * loveKey is copied without a check, unlike the user.
 */
private fun loveMessageFeed(feed: FirebaseFeed): LoveMessageFeed {
    return LoveMessageFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        createUser(requireNotNull(feed.user)),
        feed.loveKey
    )
}

/**
 * Both bounds are required and widened to Long. A record with start 0 and end 5 becomes
 * MarketBoldRanges(0, 5); the order of start and end is not checked.
 */
private fun marketBoldRanges(ranges: FirebaseMarketBoldRanges): MarketBoldRanges {
    return MarketBoldRanges(
        requireNotNull(ranges.start).toLong(),
        requireNotNull(ranges.end).toLong()
    )
}

/**
 * The safe calls on remote mean a missing remote object fails at the first check, on productId. A
 * null boldRanges list fails, while an empty list gives an empty list. Any single range missing
 * start or end throws from inside map, so one bad range rejects the whole feed.
 */
private fun marketFeed(feed: FirebaseFeed): MarketFeed {
    return MarketFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        requireNotNull(feed.remote?.productId),
        requireNotNull(feed.remote?.photoUrl),
        requireNotNull(feed.remote?.imageUrl),
        requireNotNull(feed.remote?.text),
        requireNotNull(feed.remote?.boldRanges?.map { marketBoldRanges(it) })
    )
}

/**
 * Requires a photo, which goes through feedPhoto, and a user.
 */
private fun newPhotoFeed(feed: FirebaseFeed): NewPhotoFeed {
    return NewPhotoFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        feedPhoto(requireNotNull(feed.photo)),
        createUser(requireNotNull(feed.user))
    )
}

/**
 * Fallback builder, still strict about key and sentDate.
 */
private fun noneFeed(feed: FirebaseFeed): NoneFeed {
    return NoneFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong())
    )
}

/**
 * rejectionType is passed through unchecked.
 */
private fun photoRejectionFeed(feed: FirebaseFeed): PhotoRejectFeed {
    return PhotoRejectFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        feed.rejectionType
    )
}

/**
 * premiumMonths and premiumDays are converted with toInt without a null check, so they must
 * already be non-null on FirebaseFeed.
 */
private fun premiumFeed(feed: FirebaseFeed): PremiumFeed {
    return PremiumFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        feed.premiumMonths.toInt(),
        feed.premiumDays.toInt()
    )
}

/**
 * Status and reason are mapped by the verificationStatus and verificationReason functions, not by
 * builders in this file.
 */
private fun profileVerificationFeed(feed: FirebaseFeed): ProfileVerificationFeed {
    return ProfileVerificationFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        verificationStatus(feed.verificationStatus),
        verificationReason(feed.verificationReason)
    )
}

/**
 * relationshipStatusKey and the user are both mandatory.
 */
private fun relationshipFeed(feed: FirebaseFeed): RelationshipFeed {
    return RelationshipFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        requireNotNull(feed.relationshipStatusKey),
        createUser(requireNotNull(feed.user))
    )
}

/**
 * Uses the same remote object as marketFeed but requires url, photoUrl and text. A remote record
 * suited to one type can fail when read as the other.
 */
private fun remoteFeed(feed: FirebaseFeed): RemoteFeed {
    return RemoteFeed(
        requireNotNull(feed.key),
        feed.unread,
        feed.unseen,
        Date(requireNotNull(feed.sentDate).toLong()),
        requireNotNull(feed.remote?.url),
        requireNotNull(feed.remote?.photoUrl),
        requireNotNull(feed.remote?.text)
    )
}
