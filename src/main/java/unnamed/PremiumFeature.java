/*
 * Lists nine premium features, each tied to the resources that present it: a title string, a
 * description string, a photo drawable, a banner drawable and a pride-themed banner drawable. The
 * values are Android resource IDs from R, so callers resolve them through a Context or view rather
 * than using them as text or images.
 */
package unnamed;

import com.selvevan.zoe.R;

public enum PremiumFeature {
    LIKES(R.string.see_who_likes_you, R.string.premium_likes,
        R.drawable.photo_premium_who_likes_me, R.drawable.photo_premium_banner_likes,
        R.drawable.photo_premium_pride_banner_likes),
    MY_HISTORY(R.string.change_your_history, R.string.premium_my_swipes,
        R.drawable.photo_premium_my_history, R.drawable.photo_premium_banner_history,
        R.drawable.photo_premium_pride_banner_history),
    POWER_MESSAGE(R.string.five_direct_messages, R.string.premium_love_key,
        R.drawable.photo_premium_power_messages,
        R.drawable.photo_premium_banner_power_messages,
        R.drawable.photo_premium_pride_banner_power_messages),
    TRAVELING_LOCATION(R.string.visit_traveling_location, R.string.premium_traveling_location,
        R.drawable.photo_premium_traveling_location, R.drawable.photo_premium_banner_travel,
        R.drawable.photo_premium_pride_banner_travel),
    PRIVATE_MODE(R.string.private_mode, R.string.premium_private_mode,
        R.drawable.photo_premium_private_mode, R.drawable.photo_premium_banner_private_mode,
        R.drawable.photo_premium_pride_banner_private_mode),
    REWINDS(R.string.unlimited_rewinds, R.string.premium_rewinds,
        R.drawable.photo_premium_unlimited_rewinds, R.drawable.photo_premium_banner_rewinds,
        R.drawable.photo_premium_pride_banner_rewinds),
    STICKERS(R.string.stickers, R.string.premium_stickers,
        R.drawable.photo_premium_stickers, R.drawable.photo_premium_banner_stickers,
        R.drawable.photo_premium_pride_banner_stickers),
    ALBUM(R.string.create_album, R.string.premium_album,
        R.drawable.photo_premium_album, R.drawable.photo_premium_banner_album,
        R.drawable.photo_premium_pride_banner_album),
    ADS(R.string.no_ads, R.string.premium_no_ads,
        R.drawable.photo_premium_no_ads, R.drawable.photo_premium_banner_no_ads,
        R.drawable.photo_premium_pride_banner_no_ads);

    /**
     * All five fields are plain ints fixed per constant, so nothing stops a string ID landing in a
     * drawable slot.
     */
    public final int titleRes;
    public final int descriptionRes;
    public final int photoRes;
    public final int bannerRes;
    public final int prideBannerRes;

    /**
     * Arguments are stored in order: title, description, photo, banner, pride banner. New
     * constants must list their IDs in that order, since a swap still compiles.
     */
    PremiumFeature(
        int titleRes, int descriptionRes, int photoRes, int bannerRes, int prideBannerRes
    ) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.photoRes = photoRes;
        this.bannerRes = bannerRes;
        this.prideBannerRes = prideBannerRes;
    }
}
