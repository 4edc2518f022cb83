package com.selvevan.zoe.model.enums

/**
 * Notification types as the Azure hub sends them (see Notification_type_azureKt). MSG wraps a chat
 * message whose own type says which kind it is.
 */
enum class NotificationTypeAzureEnum(val key: String) {
    PREMIUM(Notification_type_azureKt.KEY_PREMIUM),
    ENCOUNTER(Notification_type_azureKt.KEY_ENCOUNTER),
    POWERLIKE(Notification_type_azureKt.KEY_LOVE_KEY),
    PHOTOVERIFICATION(Notification_type_azureKt.KEY_PHOTO_VERIFICATION),
    PHOTOREJECTION(Notification_type_azureKt.KEY_PHOTO_REJECTION),
    REMOTE(Notification_type_azureKt.KEY_REMOTE),
    MSG("msg"),
    TEXT(Notification_type_azureKt.KEY_MESSAGE_TEXT),
    MATCH(Notification_type_azureKt.KEY_MESSAGE_MATCH),
    VIDEO(Notification_type_azureKt.KEY_MESSAGE_VIDEO),
    LOCATION(Notification_type_azureKt.KEY_MESSAGE_LOCATION),
    SNAP(Notification_type_azureKt.KEY_MESSAGE_PHOTO),
    GIPHY(Notification_type_azureKt.KEY_MESSAGE_GIPHY),
    VOICE(Notification_type_azureKt.KEY_MESSAGE_VOICE),
    STICKER(Notification_type_azureKt.KEY_MESSAGE_STICKER),
    NONE(Notification_type_azureKt.KEY_NONE);

    companion object {
        /**
         * Null for a null or unknown key.
         */
        fun get(key: String?): NotificationTypeAzureEnum? = values().find { it.key == key }
    }
}
