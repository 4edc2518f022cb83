/*
 * Builds a closed catalogue of paid features, each bundling the text and image resources that
 * describe it on paywall, banner and tutorial screens. Every case passes the sealed base class's
 * constructor one PaidFeatureKey plus resource-backed UiText and UiImage values, so callers only
 * read properties and never look up resources here. Most cases are argument-free data objects,
 * while PowerMessage is a data class whose renewal period and limit choose and fill two of its
 * texts. The paywall image comes from this module's R, and every other resource comes from the
 * aliased common module.
 */
package co.telsaren.core.subscription

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.common.ui.resources.R as CommonR

/**
 * Every property is a constructor val fixed at construction, so a feature's content never changes
 * after it exists. tutorialFollowUp is the only nullable field, and among the cases here only
 * History passes null for it, so any code that shows it must handle null. Because the class is
 * sealed, a when expression over a PaidFeature that lists every subtype needs no else branch.
 */
sealed class PaidFeature(
    val key: PaidFeatureKey,
    val title: UiText,
    val description: UiText,
    val image: UiImage,
    val bannerImage: UiImage,
    val bannerPrideImage: UiImage,
    val tutorialDescriptionTitle: UiText,
    val tutorialDescriptionContent: UiText,
    val tutorialFollowUp: UiText?,
    val tutorialFollowUpButton: UiText
) {

    /**
     * A data object has exactly one instance, and its generated toString prints its name, Ads. It
     * can be compared with == or matched by type in a when.
     */
    data object Ads : PaidFeature(
        key = PaidFeatureKey.Ads,
        title = UiText.ResourceText(CommonR.string.no_ads),
        description = UiText.ResourceText(CommonR.string.premium_no_ads),
        image = UiImage.ResourceImage(R.drawable.im_paywall_ads),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_no_ads),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_no_ads),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_no_ads_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_no_ads_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_no_ads_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_no_ads_follow_up_button)
    )

    /**
     * The title and description use strings named advanced_filters_ rather than premium_, while
     * the tutorial fields follow the same advanced_filters_ naming. No other case here refers to
     * these resource ids, so changing one affects only this feature.
     */
    data object AdvancedFilters : PaidFeature(
        key = PaidFeatureKey.AdvancedFilters,
        title = UiText.ResourceText(CommonR.string.advanced_filters_title),
        description = UiText.ResourceText(CommonR.string.advanced_filters_description),
        image = UiImage.ResourceImage(R.drawable.im_paywall_filters),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_filters),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_filters),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.advanced_filters_tutorial_description_title),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.advanced_filters_tutorial_description_content),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.advanced_filters_tutorial_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.advanced_filters_tutorial_follow_up_button)
    )

    /**
     * The title comes from create_album in the common module, while the paywall image
     * im_paywall_album comes from this module's R. The two R classes are separate, so moving a
     * drawable between modules means changing which R is referenced here.
     */
    data object Album : PaidFeature(
        key = PaidFeatureKey.Album,
        title = UiText.ResourceText(CommonR.string.create_album),
        description = UiText.ResourceText(CommonR.string.premium_album),
        image = UiImage.ResourceImage(R.drawable.im_paywall_album),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_album),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_album),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_album_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_album_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_album_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_album_follow_up_button)
    )

    /**
     * tutorialFollowUp is null for this case only, yet tutorialFollowUpButton is still set, so
     * consumers get a button label with no follow-up text.
     */
    data object History : PaidFeature(
        key = PaidFeatureKey.History,
        title = UiText.ResourceText(CommonR.string.change_your_history),
        description = UiText.ResourceText(CommonR.string.premium_my_swipes),
        image = UiImage.ResourceImage(R.drawable.im_paywall_history),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_history),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_history),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_history_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_history_description),
        tutorialFollowUp = null,
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_history_follow_up_button)
    )

    /**
     * Likes and UnlimitedLikes are separate cases with distinct keys and resources, so code that
     * selects a feature by key treats them as unrelated.
     */
    data object Likes : PaidFeature(
        key = PaidFeatureKey.Likes,
        title = UiText.ResourceText(CommonR.string.see_who_likes_you),
        description = UiText.ResourceText(CommonR.string.premium_likes),
        image = UiImage.ResourceImage(R.drawable.im_paywall_likes),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_likes),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_likes),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_likes_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_likes_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_likes_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_likes_follow_up_button)
    )

    /**
     * Unlike the other cases, each construction builds new UiText values from period and limit.
     * The generated equals and hashCode compare only those two properties. All instances share
     * PaidFeatureKey.PowerMessage, the same title and the same images; only description and
     * tutorialFollowUp vary. For example, PowerMessage(PowerMessageRenewalPeriod.Weekly, 3) yields
     * a description of ResourceText(premium_pm_weekly, listOf(3L)) and a follow-up from
     * premium_tutorial_power_message_weekly_follow_up with the same one-element list.
     */
    data class PowerMessage(
        val period: PowerMessageRenewalPeriod,
        val limit: Long,
    ) : PaidFeature(
        key = PaidFeatureKey.PowerMessage,
        title = UiText.ResourceText(CommonR.string.five_direct_messages),
        description = UiText.ResourceText(
            when (period) {
                // The when is an expression without else, so it must cover every
                // PowerMessageRenewalPeriod value. Adding a period makes compilation fail here and
                // at the tutorial follow-up until both get a branch.
                PowerMessageRenewalPeriod.Daily -> CommonR.string.premium_pm_daily
                PowerMessageRenewalPeriod.Weekly -> CommonR.string.premium_pm_weekly
            },
            listOf(limit)
        ),
        image = UiImage.ResourceImage(R.drawable.im_paywall_power_message),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_power_messages),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_power_messages),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_power_message_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_power_message_description),
        tutorialFollowUp = UiText.ResourceText(
            when (period) {
                // This mirrors the description's branch on period, so a Daily instance gets daily
                // texts in both places. The limit is again passed, as a Long, as the only element
                // of the argument list.
                PowerMessageRenewalPeriod.Daily -> CommonR.string.premium_tutorial_power_message_daily_follow_up
                PowerMessageRenewalPeriod.Weekly -> CommonR.string.premium_tutorial_power_message_weekly_follow_up
            },
            listOf(limit)
        ),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_power_message_follow_up_button)
    )

    /**
     * Like the other objects, its arguments are fixed literals, so the same resource ids are
     * returned on every access. Turning those ids into text happens wherever the UiText is later
     * resolved.
     */
    data object PrivateMode : PaidFeature(
        key = PaidFeatureKey.PrivateMode,
        title = UiText.ResourceText(CommonR.string.private_mode),
        description = UiText.ResourceText(CommonR.string.premium_private_mode),
        image = UiImage.ResourceImage(R.drawable.im_paywall_private_mode),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_private_mode),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_private_mode),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_private_mode_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_private_mode_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_private_mode_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_private_mode_follow_up_button)
    )

    /**
     * Its title resource is unlimited_rewinds, and no count is passed with any of its texts. Of
     * the cases here, only PowerMessage supplies arguments.
     */
    data object Rewinds : PaidFeature(
        key = PaidFeatureKey.Rewinds,
        title = UiText.ResourceText(CommonR.string.unlimited_rewinds),
        description = UiText.ResourceText(CommonR.string.premium_rewinds),
        image = UiImage.ResourceImage(R.drawable.im_paywall_rewinds),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_rewinds),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_rewinds),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_rewinds_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_rewinds_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_rewinds_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_rewinds_follow_up_button)
    )

    /**
     * Adding a feature means declaring another subtype like this one, with its own key and all ten
     * constructor arguments, because the base class gives none of them defaults.
     */
    data object Stickers : PaidFeature(
        key = PaidFeatureKey.Stickers,
        title = UiText.ResourceText(CommonR.string.stickers),
        description = UiText.ResourceText(CommonR.string.premium_stickers),
        image = UiImage.ResourceImage(R.drawable.im_paywall_stickers),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_stickers),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_stickers),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_stickers_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_stickers_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_stickers_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_stickers_follow_up_button)
    )

    /**
     * Its drawables are named with travel rather than traveling_location (im_paywall_travel and
     * the photo_premium banners), so search for travel when replacing its images.
     */
    data object TravelingLocation : PaidFeature(
        key = PaidFeatureKey.TravelingLocation,
        title = UiText.ResourceText(CommonR.string.visit_traveling_location),
        description = UiText.ResourceText(CommonR.string.premium_traveling_location),
        image = UiImage.ResourceImage(R.drawable.im_paywall_travel),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_travel),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_travel),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_traveling_location_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_traveling_location_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_traveling_location_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_traveling_location_follow_up_button)
    )

    /**
     * The title and description come from likes_limit_paywall strings rather than the
     * premium_tutorial_unlimited_likes set used by the tutorial fields. Editing the paywall copy
     * and the tutorial copy therefore touches differently named resources.
     */
    data object UnlimitedLikes : PaidFeature(
        key = PaidFeatureKey.UnlimitedLikes,
        title = UiText.ResourceText(CommonR.string.likes_limit_paywall_title),
        description = UiText.ResourceText(CommonR.string.likes_limit_paywall_description),
        image = UiImage.ResourceImage(R.drawable.im_paywall_unlimited_likes),
        bannerImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_banner_unlimited_likes),
        bannerPrideImage = UiImage.ResourceImage(CommonR.drawable.photo_premium_pride_banner_unlimited_likes),
        tutorialDescriptionTitle = UiText.ResourceText(CommonR.string.premium_tutorial_unlimited_likes_description_headline),
        tutorialDescriptionContent = UiText.ResourceText(CommonR.string.premium_tutorial_unlimited_likes_description),
        tutorialFollowUp = UiText.ResourceText(CommonR.string.premium_tutorial_unlimited_likes_follow_up),
        tutorialFollowUpButton = UiText.ResourceText(CommonR.string.premium_tutorial_unlimited_likes_follow_up_button)
    )
}
