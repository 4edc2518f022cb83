/*
 * Maps each special offer's remote config key to its title text and images, all held as resource
 * references that the UI resolves later. Each entry fixes its visuals when it is declared. The
 * companion's lookup turns a key string into an entry, so any key reaches the UI only as one of
 * these seven looks.
 */
package co.telsaren.core.subscription

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * The look of the special offer (remote config special_offer_type): its title, the decoration on
 * the discount badge, the bullet point icon and the background of the my profile banner.
 */
enum class OfferConfig(
    val key: String,
    val title: UiText,
    val badgeDecoration: UiImage?,
    val bulletPointIcon: UiImage,
    val bannerBackground: UiImage,
) {
    /**
     * The seasonal entries each have their own title, badge decoration and banner background, and
     * they share the bullet point icon with every other entry.
     */
    Christmas(
        "christmas",
        UiText.ResourceText(R.string.special_offer_title_christmas),
        UiImage.ResourceImage(R.drawable.im_offer_badge_christmas),
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_christmas),
    ),
    NewYear(
        "new_year",
        UiText.ResourceText(R.string.special_offer_title_new_year),
        UiImage.ResourceImage(R.drawable.im_offer_badge_new_year),
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_new_year),
    ),
    Valentine(
        "valentine",
        UiText.ResourceText(R.string.special_offer_title_valentine),
        UiImage.ResourceImage(R.drawable.im_offer_badge_valentine),
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_valentine),
    ),
    Easter(
        "easter",
        UiText.ResourceText(R.string.special_offer_title_easter),
        UiImage.ResourceImage(R.drawable.im_offer_badge_easter),
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_easter),
    ),
    Pride(
        "pride",
        UiText.ResourceText(R.string.special_offer_title_pride),
        UiImage.ResourceImage(R.drawable.im_offer_badge_pride),
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_pride),
    ),
    /**
     * Admin has no badge decoration, so anything drawing badgeDecoration must handle null. It
     * shares Default's banner background and differs from Default only in its key and title.
     */
    Admin(
        "admin",
        UiText.ResourceText(R.string.special_offer_title_admin),
        null,
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_default),
    ),
    Default(
        "default",
        UiText.ResourceText(R.string.special_offer_title_default),
        null,
        UiImage.ResourceImage(R.drawable.ic_accent_check),
        UiImage.ResourceImage(R.drawable.bg_offer_banner_default),
    );

    /**
     * fromKey compares keys with ==, so matching is case-sensitive: "christmas" gives Christmas,
     * but "Christmas" falls through to Default. The key "default" reaches Default through its own
     * entry, not through the fallback.
     */
    companion object {
        /**
         * An unknown or empty key gives Default.
         */
        fun fromKey(key: String): OfferConfig = entries.find { it.key == key } ?: Default
    }
}
