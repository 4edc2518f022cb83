/*
 * Read-only view of remotely supplied settings: boolean switches that turn features on or off,
 * tooltip thresholds as longs, the special-offer kind, pricing kind and raw JSON payload, and the
 * default theme. Callers only read values; nothing here sets or refreshes them.
 */
package com.selvevan.zoe.business.config;

import com.selvevan.zoe.model.enums.SpecialOfferPricingType;
import com.selvevan.zoe.model.enums.SpecialOfferType;
import com.selvevan.zoe.model.enums.Theme;

public interface RemoteConfig {

    boolean isBugfenderEnabled();

    boolean isFaceDetectionMandatory();

    boolean isFaceDetectionEnabled();

    boolean isFaceDetectionForAllPhotosEnabled();

    boolean isFaceDetectionRequired();

    boolean isAlbumEnabled();

    boolean isSkipOnboardingPhotosEnabled();

    boolean isBelvaDexEnabled();

    boolean isHookupEnabled();

    boolean isSpotifyEnabled();

    boolean isGiphyEnabled();

    boolean isInstagramProfilePhotosEnabled();

    long getTooltipFilterShowsAfter();

    long getTooltipRewindShowsAfter();

    long getTooltipLoveKeyShowsAfter();

    boolean isSpecialOfferEnabled();

    SpecialOfferType getSpecialOfferType();

    SpecialOfferPricingType getSpecialOfferPricingType();

    /**
     * Returns the offer as unparsed JSON text, so any parsing is up to the caller.
     */
    String getSpecialOfferJson();

    boolean isFreezeAccountEnabled();

    Theme getDefaultTheme();

    boolean getDarkThemeEnabled();

    boolean getInstagramLegacyApiEnabled();
}
