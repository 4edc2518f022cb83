/*
 * Converts a notification type string into a NotificationTypeEnum in two steps.
 * NotificationTypeAzureEnum.Companion.get first resolves the string to a constant, then a switch
 * maps that constant to the app's own type. Four string constants alongside hold attribute key
 * names.
 */
package com.selvevan.zoe.model.entity.firebase.fcm;

import com.selvevan.zoe.model.enums.NotificationTypeAzureEnum;
import com.selvevan.zoe.model.enums.NotificationTypeEnum;

public final class Notification_azureKt {
    /**
     * These attribute key names are plain literals; for example, ATTR_SOUND is "sound_enabled"
     * rather than "sound".
     */
    public static final String ATTR_MESSAGE = "message";
    public static final String ATTR_SENDER = "sender";
    public static final String ATTR_SOUND = "sound_enabled";
    public static final String ATTR_TYPE = "type";

    /**
     * Some targets are renamed rather than matched by name: POWERLIKE becomes LOVE_KEY, SNAP
     * becomes MESSAGE_PHOTO, and TEXT, MATCH, VIDEO and the other chat kinds gain a MESSAGE_
     * prefix.
     */
    public static final NotificationTypeEnum mapNotificationTypes(String type) {
        switch (NotificationTypeAzureEnum.Companion.get(type)) {
            case PREMIUM:
                return NotificationTypeEnum.PREMIUM;
            case ENCOUNTER:
                return NotificationTypeEnum.ENCOUNTER;
            case POWERLIKE:
                return NotificationTypeEnum.LOVE_KEY;
            case PHOTOVERIFICATION:
                return NotificationTypeEnum.PHOTO_VERIFICATION;
            case PHOTOREJECTION:
                return NotificationTypeEnum.PHOTO_REJECTION;
            case REMOTE:
                return NotificationTypeEnum.REMOTE;
            case TEXT:
                return NotificationTypeEnum.MESSAGE_TEXT;
            case MATCH:
                return NotificationTypeEnum.MESSAGE_MATCH;
            case VIDEO:
                return NotificationTypeEnum.MESSAGE_VIDEO;
            case LOCATION:
                return NotificationTypeEnum.MESSAGE_LOCATION;
            case SNAP:
                return NotificationTypeEnum.MESSAGE_PHOTO;
            case GIPHY:
                return NotificationTypeEnum.MESSAGE_GIPHY;
            case VOICE:
                return NotificationTypeEnum.MESSAGE_VOICE;
            case STICKER:
                return NotificationTypeEnum.MESSAGE_STICKER;
            // Any resolved constant without its own case above falls through to NONE.
            default:
                return NotificationTypeEnum.NONE;
        }
    }
}
