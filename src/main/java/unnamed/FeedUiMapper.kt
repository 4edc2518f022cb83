/*
 * Turns feed entries into FeedViewItem display models, and special offer cards into RowData.
 * feedView picks one private builder by the feed's runtime type and returns null for any type it
 * does not list. Every builder but uiRemoteFeed casts the ResourceProvider to
 * AndroidResourceProvider, so any other provider type throws ClassCastException. Each FeedViewItem
 * keeps the source feed as origin and its sentDate as createdAt.
 */
@file:JvmName("FeedUiMapper")

package unnamed

import androidx.lifecycle.LiveData
import com.selvevan.zoe.R

/**
 * Type checks run top to bottom, so a feed matching several types gets the first listed builder;
 * imageUrl and clickable reach only the profile verification builder.
 */
fun feedView(
  feed: Feed, 
  resourceProvider: ResourceProvider, 
  imageUrl: LiveData<String?> = liveDataOf(null), 
  clickable: LiveData<Boolean> = liveDataOf(false)
): FeedViewItem? = when {
  feed is RemoteFeed -> uiRemoteFeed(feed)
  feed is PremiumFeed -> uiPremiumFeed(feed, resourceProvider)
  feed is PhotoRejectionFeed -> uiPhotoRejectFeed(feed, resourceProvider)
  feed is LoveMessageFeed -> uiLoveMessageFeed(feed, resourceProvider)
  feed is ProfileVerificationFeed -> uiProfileVerificationFeed(feed, resourceProvider, imageUrl, clickable)
  feed is BirthdayFeedItem -> uiBirthdayFeed(feed, resourceProvider)
  else -> null
}

/**
 * The title format gets offerExpiredAt as its argument, the text resource is used as is, and
 * type.data passes through unchanged.
 */
fun specialOfferFeed(
  type: CardId, 
  resourceProvider: ResourceProvider, 
  offerExpiredAt: Long
): RowData {
  val provider = resourceProvider as AndroidResourceProvider
  return RowData((provider.formats.get(type.titleRes) as FormatString).format(offerExpiredAt), provider.strings.get(type.textRes) as String, type.data)
}

/**
 * No isEnabled is passed, so FeedViewItem's default applies here.
 */
private fun uiBirthdayFeed(feed: BirthdayFeedItem, resourceProvider: ResourceProvider): FeedViewItem = FeedViewItem(
	text = ((resourceProvider as AndroidResourceProvider).formats.get(R.string.birthday_title) as FormatString).format(feed.user.displayName), 
	photoUrl = liveDataOf(feed.user.thumbnails.small), 
	placeholderIconRes = R.drawable.ic_feed_birthday, 
	createdAt = feed.sentDate, 
	origin = feed
)

private fun uiLoveMessageFeed(feed: LoveMessageFeed, resourceProvider: ResourceProvider): FeedViewItem = FeedViewItem(
	text = ((resourceProvider as AndroidResourceProvider).formats.get(R.string.user_sent_your_power_message) as FormatString).format(feed.user.displayName), 
	photoUrl = liveDataOf(feed.user.thumbnails.small), 
	placeholderIconRes = R.drawable.ic_feed_pm, 
	createdAt = feed.sentDate, 
	isEnabled = liveDataOf(true), 
	origin = feed
)

/**
 * Text is the rejection header, a space, then the title of the reason found for rejectStatusKey;
 * the second lookup needs no cast because the first as smart-casts resourceProvider.
 */
private fun uiPhotoRejectFeed(feed: PhotoRejectionFeed, resourceProvider: ResourceProvider): FeedViewItem = FeedViewItem(
	text = "${(resourceProvider as AndroidResourceProvider).strings.get(R.string.photo_was_rejected)} ${resourceProvider.strings.get(photoRejectReason(feed.rejectStatusKey).titleRes)}", 
	placeholderIconState = R.drawable.ic_feed_photo, 
	placeholderIconRes = R.drawable.ic_cross_red, 
	createdAt = feed.sentDate, 
	origin = feed
)

/**
 * Lifetime wins, then a nonzero day count, else months as a plural: isLifeTime false, days 0,
 * months 3 picks the quantity-3 form formatted with 3, while days 7 ignores months.
 */
private fun uiPremiumFeed(feed: PremiumFeed, resourceProvider: ResourceProvider): FeedViewItem = FeedViewItem(
	text = when {
      feed.isLifeTime -> (resourceProvider as AndroidResourceProvider).strings.get(R.string.lifetime_premium_received) as String
      (feed.days != 0) -> ((resourceProvider as AndroidResourceProvider).formats.get(R.string.days_premium_received) as FormatString).format(feed.days)
      else -> ((resourceProvider as AndroidResourceProvider).plurals.get(R.plurals.feed_item_premium_title) as PluralString).getQuantityString(feed.months, feed.months)
    }, 
	placeholderIconRes = R.drawable.ic_feed_premium, 
	createdAt = feed.sentDate, 
	origin = feed
)

private fun uiProfileVerificationFeed(
	feed: ProfileVerificationFeed, 
	resourceProvider: ResourceProvider, 
	imageUrl: LiveData<String?>, 
	clickable: LiveData<Boolean>
): FeedViewItem {
	// Branches follow the ordinal of the verification status
	val content = when(feed.status.ordinal) {
      // Because the match is on ordinal, reordering the status enum's constants changes which text
      // and icon each status gets; any ordinal above 2 gets the bell icon.
      2 -> Pair((resourceProvider as AndroidResourceProvider).strings.get(R.string.profile_verification_is_required), R.drawable.ic_feed_verification_required)
      1 -> {
        val str = (resourceProvider as AndroidResourceProvider).strings.get(
          when(feed.reason) {
            VerificationReason.NO_FACE -> R.string.photo_verification_rejected_no_face
            VerificationReason.GESTURE_FACE_MISSING -> R.string.photo_verification_rejected_gesture_or_face_missing
            VerificationReason.WRONG_GESTURE -> R.string.photo_verification_rejected_wrong_gesture
            VerificationReason.PHOTOS_NO_MATCH -> R.string.photo_verification_rejected_photos_not_matching
            VerificationReason.NONE -> R.string.empty_string
          }
        ) as String
        Pair( "${(resourceProvider as AndroidResourceProvider).strings.get(R.string.photo_verification_rejected)} $str", R.drawable.ic_cross_red)
      }
      0 -> Pair((resourceProvider as AndroidResourceProvider).strings.get(R.string.profile_was_verified_info), R.drawable.ic_feed_verified)
      else-> Pair( (resourceProvider as AndroidResourceProvider).strings.get(R.string.empty_string), R.drawable.ic_feed_bell)
    }
	
	// Photo URL and enabled state come straight from the caller's LiveData rather than values
	// built here.
	return FeedViewItem(
		text = content.first as String, 
		photoUrl = imageUrl, 
		placeholderIconRes = content.second, 
		createdAt = feed.sentDate, 
		isEnabled = clickable, 
		origin = feed
	)
}

/**
 * Enabled only when url has a non-whitespace character, so an empty or all-space url gives a
 * disabled item; no resources are read.
 */
private fun uiRemoteFeed(feed: RemoteFeed): FeedViewItem = FeedViewItem(
	text = feed.text, 
	photoUrl = liveDataOf(feed.photoUrl), 
	isEnabled = liveDataOf(!feed.url.isBlank()), 
	createdAt = feed.sentDate, 
	origin = feed
)
