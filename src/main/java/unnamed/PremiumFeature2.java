/*
 * Enumerates premium features. Each one ties an image and string resources for a header and a
 * tutorial to a follow-up action that runs on click. Every field is fixed per constant and exposed
 * through a getter. Only the follow-up text is nullable, and History is the only constant that
 * passes null for it. The static items list holds every constant in declaration order and is built
 * once when the enum is initialised.
 */
package unnamed;

import com.selvevan.zoe.R;

import java.util.List;

public enum PremiumFeature2 {
  /**
   * The arguments follow the constructor order: image, header headline, header description,
   * description headline, description, follow-up text, follow-up button, then the click action.
   */
  Likes(R.drawable.photo_premium_who_likes_me, R.string.see_who_likes_you, R.string.premium_likes, R.string.premium_tutorial_likes_description_headline, R.string.premium_tutorial_likes_description, R.string.premium_tutorial_likes_follow_up, R.string.premium_tutorial_likes_follow_up_button, LikesFollowUpAction.INSTANCE),
  /**
   * History has no follow-up text, so getFollowUp returns null for it, yet it still has a
   * follow-up button and an action.
   */
  History(R.drawable.photo_premium_my_history, R.string.change_your_history, R.string.premium_my_swipes, R.string.premium_tutorial_history_description_headline, R.string.premium_tutorial_history_description, null, R.string.premium_tutorial_history_follow_up_button, HistoryFollowUpAction.INSTANCE),
  PowerMessage(R.drawable.photo_premium_power_messages, R.string.five_direct_messages, R.string.premium_love_key, R.string.premium_tutorial_power_message_description_headline, R.string.premium_tutorial_power_message_description, R.string.premium_tutorial_power_message_follow_up, R.string.premium_tutorial_power_message_follow_up_button, PowerMessageFollowUpAction.INSTANCE),
  TravelingLocation(R.drawable.photo_premium_traveling_location, R.string.visit_traveling_location, R.string.premium_traveling_location, R.string.premium_tutorial_traveling_location_description_headline, R.string.premium_tutorial_traveling_location_description, R.string.premium_tutorial_traveling_location_follow_up, R.string.premium_tutorial_traveling_location_follow_up_button, TravelingLocationFollowUpAction.INSTANCE),
  PrivateMode(R.drawable.photo_premium_private_mode, R.string.private_mode, R.string.premium_private_mode, R.string.premium_tutorial_private_mode_description_headline, R.string.premium_tutorial_private_mode_description, R.string.premium_tutorial_private_mode_follow_up, R.string.premium_tutorial_private_mode_follow_up_button, PrivateModeFollowUpAction.INSTANCE),
  Rewinds(R.drawable.photo_premium_unlimited_rewinds, R.string.unlimited_rewinds, R.string.premium_rewinds, R.string.premium_tutorial_rewinds_description_headline, R.string.premium_tutorial_rewinds_description, R.string.premium_tutorial_rewinds_follow_up, R.string.premium_tutorial_rewinds_follow_up_button, RewindsFollowUpAction.INSTANCE),
  Stickers(R.drawable.photo_premium_stickers, R.string.stickers, R.string.premium_stickers, R.string.premium_tutorial_stickers_description_headline, R.string.premium_tutorial_stickers_description, R.string.premium_tutorial_stickers_follow_up, R.string.premium_tutorial_stickers_follow_up_button, StickersFollowUpAction.INSTANCE),
  Album(R.drawable.photo_premium_album, R.string.create_album, R.string.premium_album, R.string.premium_tutorial_album_description_headline, R.string.premium_tutorial_album_description, R.string.premium_tutorial_album_follow_up, R.string.premium_tutorial_album_follow_up_button, AlbumFollowUpAction.INSTANCE),
  NoAds(R.drawable.photo_premium_no_ads, R.string.no_ads, R.string.premium_no_ads, R.string.premium_tutorial_no_ads_description_headline, R.string.premium_tutorial_no_ads_description, R.string.premium_tutorial_no_ads_follow_up, R.string.premium_tutorial_no_ads_follow_up_button, NoAdsFollowUpAction.INSTANCE);

  public static final PremiumFeatureCompanion Companion = new PremiumFeatureCompanion(null);
  private final int description;
  private final int descriptionHeadline;
  /**
   * This field is boxed so that a feature can have no follow-up text; callers of getFollowUp must
   * handle null.
   */
  private final Integer followUp;
  private final int followUpButton;
  /**
   * Each constant passes the INSTANCE singleton of its own follow-up action type.
   */
  private final Mapper followUpOnClick;
  private final int headerDescription;
  private final int headerHeadline;
  private final int image;
  /**
   * Filled by the static block at the end, after all constants exist, in the order Likes first and
   * NoAds last.
   */
  static final List<PremiumFeature2> items;

  /**
   * Every argument except followUp is a plain int resource id, and followUp alone may be null.
   */
  private PremiumFeature2(
          int image,
          int headerHeadline,
          int headerDescription,
          int descriptionHeadline,
          int description,
          Integer followUp,
          int followUpButton,
          Mapper followUpOnClick) {
    this.image = image;
    this.headerHeadline = headerHeadline;
    this.headerDescription = headerDescription;
    this.descriptionHeadline = descriptionHeadline;
    this.description = description;
    this.followUp = followUp;
    this.followUpButton = followUpButton;
    this.followUpOnClick = followUpOnClick;
  }

  public final int getDescription() {
    return this.description;
  }

  public final int getDescriptionHeadline() {
    return this.descriptionHeadline;
  }

  /**
   * This returns null for History and a resource id for every other constant.
   */
  public final Integer getFollowUp() {
    return this.followUp;
  }

  public final int getFollowUpButton() {
    return this.followUpButton;
  }

  /**
   * This is the action for the follow-up button, one per constant.
   */
  public final Mapper getFollowUpOnClick() {
    return this.followUpOnClick;
  }

  public final int getHeaderDescription() {
    return this.headerDescription;
  }

  public final int getHeaderHeadline() {
    return this.headerHeadline;
  }

  public final int getImage() {
    return this.image;
  }

  static {
    // values() returns a new array on each call, and items is built once from one such array. The
    // block runs after the constants and Companion, since static initialisers run in textual
    // order.
    items = ArrayExtensions.toList(values());
  }
}
