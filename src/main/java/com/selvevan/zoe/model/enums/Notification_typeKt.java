/*
 * Resolves notification text to a NotificationTypeEnum by a case-insensitive scan of that enum's
 * keys. It also holds private key strings that repeat sixteen of those keys; the lookup does not
 * read them.
 */
package com.selvevan.zoe.model.enums;

import java.util.NoSuchElementException;

import kotlin.text.StringsKt;

/**
 * Notification identifiers
 */
public final class Notification_typeKt {
    private static final String KEY_PREMIUM = "premium";
    private static final String KEY_ENCOUNTER = "encounter";
    private static final String KEY_LOVE_KEY = "lovekey";
    private static final String KEY_PHOTO_VERIFICATION = "photoverification";
    private static final String KEY_PHOTO_REJECTION = "photorejection";
    private static final String KEY_REMOTE = "remote";
    private static final String KEY_MESSAGE_TEXT = "message-text";
    private static final String KEY_MESSAGE_MATCH = "message-match";
    private static final String KEY_MESSAGE_LOCATION = "message-location";
    private static final String KEY_MESSAGE_VIDEO = "message-video";
    private static final String KEY_MESSAGE_PHOTO = "message-photo";
    private static final String KEY_MESSAGE_GIPHY = "message-giphy";
    private static final String KEY_MESSAGE_VOICE = "message-voice";
    private static final String KEY_MESSAGE_STICKER = "message-sticker";
    private static final String KEY_LIKES_LIMIT = "likes-limit";
    private static final String KEY_NONE = "none";

    /**
     * Returns the type whose key matches ignoring case, null for a null key;
     * throws when no type matches.
     */
    public static final NotificationTypeEnum notificationType(final String key) {
        // Unlike NotificationTypeEnum.get, which falls back to NONE, this returns null for a null
        // key and throws for unknown text. Callers must therefore check the key first or catch
        // NoSuchElementException.
        if (key != null) {
            for (NotificationTypeEnum type : NotificationTypeEnum.values()) {
                // Passing true to StringsKt.equals makes the comparison ignore case, so
                // "LIKES-LIMIT" returns LIKES_LIMIT. Matching uses the enum's own keys, so
                // "boost-promo" resolves to BOOST_PROMO even though no constant in this class
                // holds it.
                if (StringsKt.equals(type.getKey(), key, true)) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return null;
    }


}
