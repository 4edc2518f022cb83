/*
 * Thirteen fixed screen identifiers, plus one companion instance created with the enum class.
 */
package unnamed;

public enum Screen {
    MESSAGE,
    CONVERSATIONS,
    FEED,
    SWIPES,
    LIKED_BY,
    MY_SWIPES,
    PROFILE,
    EDIT_PROFILE,
    NOTIFICATION_SETTINGS,
    SUBSCRIPTION,
    MY_PHOTOS,
    SPECIAL_OFFER,
    TRIAL_OFFER;
    
    public static final ScreenCompanion Companion = new ScreenCompanion(null);
}
