/*
 * Maps nineteen notification keys to enum constants and looks them up by text, ignoring case.
 */
package com.selvevan.zoe.model.enums;

public enum NotificationTypeEnum {
    PREMIUM("premium"),
    ENCOUNTER("encounter"),
    LOVE_KEY("lovekey"),
    PHOTO_VERIFICATION("photoverification"),
    PHOTO_REJECTION("photorejection"),
    REMOTE("remote"),
    MESSAGE_TEXT("message-text"),
    MESSAGE_MATCH("message-match"),
    MESSAGE_VIDEO("message-video"),
    MESSAGE_LOCATION("message-location"),
    MESSAGE_PHOTO("message-photo"),
    MESSAGE_GIPHY("message-giphy"),
    MESSAGE_VOICE("message-voice"),
    MESSAGE_STICKER("message-sticker"),
    LIKES_LIMIT("likes-limit"),
    MESSAGE_VERIFICATION("message-verification"),
    BOOST_PROMO("boost-promo"),
    PREMIUM_BENEFITS("premium-benefits"),
    NONE("none");


    /**
     * Lowercase, with hyphens in the multi-word kinds. Because get() compares with
     * equalsIgnoreCase, the case of the incoming text does not matter.
     */
    private final String key;

    public final String getKey() {
        return this.key;
    }

    private NotificationTypeEnum(final String key) {
        this.key = key;
    }

    /**
     * The type whose key matches ignoring case; NONE for a null or unknown key.
     */
    public static NotificationTypeEnum get(final String key) {
        // Scans values() in declaration order and returns the first hit. For example,
        // "Message-Text" stops at MESSAGE_TEXT, and "none" reaches NONE inside the loop before the
        // fallback.
        for (NotificationTypeEnum type : values()) {
            if (type.key.equalsIgnoreCase(key)) {
                return type;
            }
        }
        return NONE;
    }

}
