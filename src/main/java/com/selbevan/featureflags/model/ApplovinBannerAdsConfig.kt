/*
 * Holds banner ad settings decoded by Moshi: an ad unit id, an initial delay in days and one
 * placement per app screen, exposed through BannerAdsConfig. Each screen is read from JSON as a
 * raw string key, then turned into a BannerPlacement by BannerPlacement.get when the object is
 * built. A missing key falls back to the key of BannerPlacement.None, so an absent screen entry
 * resolves like an explicit None key. Defaults also cover unitId and initialDelayDays; for
 * example, an empty JSON object gives a delay of 3.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class ApplovinBannerAdsConfig(
  @Json(name = "unitId")
  override val unitId: String = "APPLOVIN_AD_UNIT_ID",
  @Json(name = "initialDelayDays")
  override val initialDelayDays: Int = 3,
  // Raw placement keys as read from JSON; each placement below is resolved from its key
  @Json(name = "account_screen")
  internal val accountPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val accountPlacement: BannerPlacement = BannerPlacement.get(accountPlacementRaw),
  @Json(name = "chat_screen")
  internal val chatPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val chatPlacement: BannerPlacement = BannerPlacement.get(chatPlacementRaw),
  @Json(name = "conversation_screen")
  internal val conversationPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val conversationPlacement: BannerPlacement = BannerPlacement.get(conversationPlacementRaw),
  @Json(name = "feed_screen")
  internal val feedPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val feedPlacement: BannerPlacement = BannerPlacement.get(feedPlacementRaw),
  @Json(name = "feed_hotshots_screen")
  internal val hotshotsPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val hotshotsPlacement: BannerPlacement = BannerPlacement.get(hotshotsPlacementRaw),
  @Json(name = "swiping_screen")
  internal val swipingPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val swipingPlacement: BannerPlacement = BannerPlacement.get(swipingPlacementRaw),
  @Json(name = "wlm_screen")
  internal val whoLikesMePlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val whoLikesMePlacement: BannerPlacement = BannerPlacement.get(whoLikesMePlacementRaw),
  @Json(name = "filter_screen")
  internal val filterPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val filterPlacement: BannerPlacement = BannerPlacement.get(filterPlacementRaw),
  @Json(name = "settings_screen")
  internal val settingsPlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val settingsPlacement: BannerPlacement = BannerPlacement.get(settingsPlacementRaw),
  @Json(name = "edit_profile_screen")
  internal val editProfilePlacementRaw: String = BannerPlacement.None.key,
  @Transient
  override val editProfilePlacement: BannerPlacement = BannerPlacement.get(editProfilePlacementRaw),
) : BannerAdsConfig
