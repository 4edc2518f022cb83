/*
 * Describes eight premium features, each bundling four Android resource ids: a title string, a
 * description string, a picture drawable and a banner drawable. The getters return these ids
 * unchanged.
 */
package com.selvevan.zoe.model.enums;

import com.selvevan.zoe.R;

public enum PremiumItem {
    LIKES(R.string.see_who_likes_you, R.string.premium_likes, R.drawable.photo_premium_who_likes_me, R.drawable.photo_premium_banner_likes),
    MY_HISTORY(R.string.change_your_history, R.string.premium_my_swipes, R.drawable.photo_premium_my_history, R.drawable.photo_premium_banner_history),
    POWER_MESSAGE(R.string.five_direct_messages, R.string.premium_love_key, R.drawable.photo_premium_power_messages, R.drawable.photo_premium_banner_power_messages),
    TRAVELING_LOCATION(R.string.visit_traveling_location, R.string.premium_traveling_location, R.drawable.photo_premium_traveling_location, R.drawable.photo_premium_banner_travel),
    PRIVATE_MODE(R.string.private_mode, R.string.premium_private_mode, R.drawable.photo_premium_private_mode, R.drawable.photo_premium_banner_private_mode),
    REWINDS(R.string.unlimited_rewinds, R.string.premium_rewinds, R.drawable.photo_premium_unlimited_rewinds, R.drawable.photo_premium_banner_rewinds),
    STICKERS(R.string.stickers, R.string.premium_stickers, R.drawable.photo_premium_stickers, R.drawable.photo_premium_banner_stickers),
    ALBUM(R.string.create_album, R.string.premium_album, R.drawable.photo_premium_album, R.drawable.photo_premium_banner_album);

    /**
     * These fields hold resource ids, not text or images; resolve them through a Context, for
     * example with getString or getDrawable, before display.
     */
    private final int title;
    private final int description;
    private final int image;
    private final int bannerImage;

    public final int getBannerImage() {
        return this.bannerImage;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * All four parameters are plain ints, so passing them in the wrong order still compiles. The
     * order is title, description, image, bannerImage; for example, LIKES gets title
     * R.string.see_who_likes_you and banner R.drawable.photo_premium_banner_likes.
     */
    private PremiumItem(final int title, final int description, final int image, final int bannerImage) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.bannerImage = bannerImage;
    }
}
