/*
 * Publishes eleven public lowercase message-type constants in a final class with no methods.
 */
package com.selvevan.zoe.model.enums;

public final class Message_typeKt {
    public static final String MSG_TEXT = "text";
    public static final String MSG_MATCH = "match";
    /**
     * The photo type's value is "snap", not "photo", so comparisons must use this constant rather
     * than the word.
     */
    public static final String MSG_PHOTO = "snap";
    public static final String MSG_LOCATION = "location";
    public static final String MSG_GIPHY = "giphy";
    public static final String MSG_RATING = "rating";
    public static final String MSG_VIDEO = "video";
    public static final String MSG_STICKER = "sticker";
    public static final String MSG_VOICE = "voice";
    public static final String MSG_SYSTEM = "system";
    public static final String MSG_NONE = "none";
}
