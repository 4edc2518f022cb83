/*
 * Lists notification kinds, each carrying a fixed string key returned by getKey, for example
 * "message-text" for MESSAGE_TEXT and "none" for NONE. Companion exposes the shared
 * DetailKeyLookup instance.
 */
package unnamed;

public enum NotificationType {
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
    MESSAGE_VERIFICATION("message-verification"),
    TRIAL("trial_offer"),
    NONE("none");

    public static final DetailKeyLookup Companion = DetailKeyLookup.INSTANCE;
    private final String key;

    private NotificationType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
