/*
 * Builds typed notification view objects from a raw FCM PushNotification. Two base builders do the
 * shared parsing: zoeNotification reads type, sound and sent date, and chatMessageNotification
 * reads those plus sender, display name, thumbnail, preview and admin flag. Chat message kinds
 * wrap the chat base unchanged, while the other kinds wrap the Zoe base and add their own fields.
 * A missing required field throws IllegalArgumentException, so callers have to be ready to catch
 * it for each notification.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.entity.firebase.fcm.PushNotification
import com.selvevan.zoe.model.entity.view.ChatMessageNotificationImpl
import com.selvevan.zoe.model.entity.view.EncounterNotification
import com.selvevan.zoe.model.entity.view.GiphyMessageNotification
import com.selvevan.zoe.model.entity.view.LocationMessageNotification
import com.selvevan.zoe.model.entity.view.LoveKeyNotification
import com.selvevan.zoe.model.entity.view.MatchMessageNotification
import com.selvevan.zoe.model.entity.view.PhotoMessageNotification
import com.selvevan.zoe.model.entity.view.PhotoRejectionNotification
import com.selvevan.zoe.model.entity.view.PhotoVerificationNotification
import com.selvevan.zoe.model.entity.view.PremiumNotification
import com.selvevan.zoe.model.entity.view.RemoteNotification
import com.selvevan.zoe.model.entity.view.StickerMessageNotification
import com.selvevan.zoe.model.entity.view.TextMessageNotification
import com.selvevan.zoe.model.entity.view.VideoMessageNotification
import com.selvevan.zoe.model.entity.view.VoiceMessageNotification
import com.selvevan.zoe.model.entity.view.ZoeNotificationImpl
import com.selvevan.zoe.model.enums.Notification_typeKt.notificationType
import com.selvevan.zoe.model.enums.verificationStatus

/**
 * Type, senderId and preview are required and throw when absent, while displayName, thumbnail and
 * admin fall back to defaults.
 */
fun chatMessageNotification(notification: PushNotification): ChatMessageNotificationImpl {

    val type = notificationType(notification.type)
        ?: throw IllegalArgumentException("PushNotification type can not be null")
    val sound = notification.sound.toBoolean()
    val timeStamp = notification.sentDate.toLong()
    val senderId = notification.senderId?.toInt()
        ?: throw IllegalArgumentException("senderId field has to be specified! ")
    val displayName = notification.displayName ?: ""
    // A missing thumbnail becomes a fixed placeholder key here, whereas loveKeyNotification
    // rejects it.
    val thumbnail = notification.thumbnail ?: "missing_chat_thumbnail"
    val preview = notification.preview?.toBoolean()
        ?: throw IllegalArgumentException("preview field has to be specified!")
    // The admin flag defaults to false when absent.
    val admin = notification.admin ?: false

    return ChatMessageNotificationImpl(
        type,
        sound,
        timeStamp,
        senderId,
        displayName,
        thumbnail,
        preview,
        admin
    )
}

fun encounterNotification(notification: PushNotification): EncounterNotification {
    // Encounter notifications carry nothing beyond the base fields.
    return EncounterNotification(zoeNotification(notification))
}

fun giphyMessageNotification(notification: PushNotification): GiphyMessageNotification {
    // Giphy, location, match, sticker, video and voice messages add no fields to the chat base.
    return GiphyMessageNotification(chatMessageNotification(notification))
}

fun locationMessageNotification(notification: PushNotification): LocationMessageNotification {
    return LocationMessageNotification(chatMessageNotification(notification))
}

fun loveKeyNotification(notification: PushNotification): LoveKeyNotification {
    // The base is built first, so a null mapped type fails before the loveKey, sender, name and
    // thumbnail checks; all four are required here, which is stricter than the chat builder.
    val zoeNotification = zoeNotification(notification)

    val loveKey = notification.loveKey
        ?: throw IllegalArgumentException("lovekey field has to be specified! ")
    val senderId = notification.senderId?.toInt()
        ?: throw IllegalArgumentException("senderId field has to be specified! ")
    val displayName = notification.displayName
        ?: throw IllegalArgumentException("displayName field has to be specified! ")
    val thumbnail = notification.thumbnail
        ?: throw IllegalArgumentException("thumbnail field has to be specified! ")

    return LoveKeyNotification(
        zoeNotification,
        loveKey,
        senderId,
        displayName,
        thumbnail
    )
}

fun matchMessageNotification(notification: PushNotification): MatchMessageNotification {
    return MatchMessageNotification(chatMessageNotification(notification))
}

fun photoRejectionNotification(notification: PushNotification): PhotoRejectionNotification {
    val zoeNotification = zoeNotification(notification)

    // reason must be present; the type check in zoeNotification has already run before this point.
    val reason = notification.reason
        ?: throw IllegalArgumentException("reason field has to be specified! ")

    return PhotoRejectionNotification(zoeNotification, reason)
}

fun photoVerificationNotification(notification: PushNotification): PhotoVerificationNotification {
    // status is optional here and is handed to verificationStatus even when null.
    val status = verificationStatus(notification.status)

    return PhotoVerificationNotification(zoeNotification(notification), status)
}

fun premiumNotification(notification: PushNotification): PremiumNotification {
    // months falls back to 0 and days to 10, so a push with months 3 and no days yields a duration
    // of 3 and days of 10.
    val duration = notification.months?.toInt() ?: 0
    val days = notification.days?.toInt() ?: 10

    return PremiumNotification(zoeNotification(notification), duration, days)
}

fun remoteNotification(notification: PushNotification): RemoteNotification {
    val zoeNotification = zoeNotification(notification)

    // text is required and throws IllegalArgumentException when absent, after the type has been
    // checked.
    val text = notification.text ?: throw IllegalArgumentException("text field has to be specified! ")

    return RemoteNotification(zoeNotification, text)
}

fun snapMessageNotification(notification: PushNotification): PhotoMessageNotification {
    return PhotoMessageNotification(chatMessageNotification(notification))
}

fun stickerMessageNotification(notification: PushNotification): StickerMessageNotification {
    return StickerMessageNotification(chatMessageNotification(notification))
}

fun textMessageNotification(notification: PushNotification): TextMessageNotification {
    // The chat base is parsed before text is checked, so a missing senderId or preview is reported
    // ahead of a missing text.
    val chatNotification = chatMessageNotification(notification)

    val text = notification.text ?: throw IllegalArgumentException("text field has to be specified! ")

    return TextMessageNotification(chatNotification, text)
}

fun videoMessageNotification(notification: PushNotification): VideoMessageNotification {
    return VideoMessageNotification(chatMessageNotification(notification))
}

fun voiceMessageNotification(notification: PushNotification): VoiceMessageNotification {
    return VoiceMessageNotification(chatMessageNotification(notification))
}

/**
 * Shared by every non-chat builder; when notificationType returns null for the given type, the
 * build fails with IllegalArgumentException.
 */
fun zoeNotification(notification: PushNotification): ZoeNotificationImpl {
    val type = notificationType(notification.type)
        ?: throw IllegalArgumentException("ZoeNotification type can not be null")
    val sound = notification.sound.toBoolean()
    val timeStamp = notification.sentDate.toLong()

    return ZoeNotificationImpl(type, sound, timeStamp)
}
