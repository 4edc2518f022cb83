/*
 * Lists the places from which the premium offer can be opened, pairing each with a key string and
 * the PremiumItem feature it leads with. Several entries share a feature, for example PREMIUM,
 * LIKES and DEEP_LINK all map to PremiumItem.LIKES, so the feature alone cannot tell which entry
 * was used.
 */
package com.selvevan.zoe.model.enums;

public enum PremiumOpenedFrom {
    /**
     * Keys follow no single style and need not match the constant name: ACCOUNT_SETTINGS uses
     * "Filters" and MY_SWIPES uses "My_swipes".
     */
    ACCOUNT_SETTINGS("Filters", PremiumItem.TRAVELING_LOCATION),
    PREMIUM("Premium", PremiumItem.LIKES),
    BROWSE("Browse", PremiumItem.REWINDS),
    LIKES("Likes", PremiumItem.LIKES),
    MISSED_MATCH("Missed match", PremiumItem.LIKES),
    PROFILE("Profile", PremiumItem.LIKES),
    CHAT("Chat", PremiumItem.STICKERS),
    NOTIFICATIONS_SETTINGS("Notifications settings", PremiumItem.STICKERS),
    PRIVATE_MODE("Private mode", PremiumItem.PRIVATE_MODE),
    VALENTINE("Valentine", PremiumItem.LIKES),
    FROZEN_ACCOUNT("Frozen account", PremiumItem.PRIVATE_MODE),
    ALBUM("Album", PremiumItem.ALBUM),
    LOVE_KEY("Love Key Message", PremiumItem.POWER_MESSAGE),
    GENERAL_PROFILE("General profile", PremiumItem.LIKES),
    MY_SWIPES("My_swipes", PremiumItem.MY_HISTORY),
    REWINDS("Rewinds", PremiumItem.REWINDS),
    TRAVELING_LOCATION("TravelingLocation", PremiumItem.TRAVELING_LOCATION),
    DEEP_LINK("DeepLink", PremiumItem.LIKES);

    private final String key;
    private final PremiumItem feature;

    PremiumOpenedFrom(String key, PremiumItem feature) {
        this.key = key;
        this.feature = feature;
    }

    public final PremiumItem getFeature() {
        return feature;
    }

    public final String getKey() {
        return key;
    }
}
