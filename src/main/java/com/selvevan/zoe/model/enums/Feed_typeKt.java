/*
 * Keeps sixteen feed-type keys as private string constants in a final class with no methods, so no
 * code outside this class can read them.
 */
package com.selvevan.zoe.model.enums;

public final class Feed_typeKt {
    /**
     * Same text as the LOVE_KEY notification key, "lovekey".
     */
    private static final String KEY_LOVE_KEY = "lovekey";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_INSTAGRAM = "instagram";
    private static final String KEY_PREMIUM = "premium";
    /**
     * Words are run together with no separator here, unlike the underscored deep link keys.
     */
    private static final String KEY_FEATURED_EXPIRATION = "featuredexpiration";
    private static final String KEY_DISCOUNT = "discount";
    private static final String KEY_PHOTOREJECTION = "photorejection";
    /**
     * Holds "photoverification", not "profileverification", matching the PHOTO_VERIFICATION
     * notification key.
     */
    private static final String KEY_PROFILE_VERIFICATION = "photoverification";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_ADS = "ads";
    private static final String KEY_NONE = "none";
    private static final String KEY_NEWPHOTO = "newphoto";
    private static final String KEY_RELATIONSHIP = "relationship";
    private static final String KEY_FEELINGS = "feelings";
    private static final String KEY_REMOTE = "remote";
    private static final String KEY_MARKET = "market";
}
