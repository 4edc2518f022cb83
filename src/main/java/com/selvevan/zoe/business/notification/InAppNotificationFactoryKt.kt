/*
 * Builds the in-app banners shown for incoming pushes, with one factory per push kind. Every
 * message kind goes through buildInAppNotification, which uses the sender name as the title, a
 * kind-specific subtitle, the sender thumbnail and a message icon. Match banners use fixed texts
 * and a match icon instead. Message and match banners log a received event as soon as they are
 * built and send taps through onLocalNotificationClick. The boost promo banner has fixed texts and
 * image, and its tap action is empty.
 */
package com.selvevan.zoe.business.notification

import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.notifications.InAppNotification
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selbevan.core.model.UserId
import com.selvevan.core.Navigator
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.R as AppR
import com.selvevan.zoe.model.entity.firebase.fcm.PushNotification

/**
 * Tapping this banner does nothing, and building it tracks no event, unlike the message and match
 * banners.
 */
fun boostPromoInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = InAppNotification(
    onNotificationClick = { },
    title = UiText.ResourceText(R.string.inapp_boost_promo_title),
    subtitle = UiText.ResourceText(R.string.inapp_boost_promo_body),
    image = UiImage.ResourceImage(R.drawable.ic_inapp_boost)
)

fun chatVerificationMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(
        when (RequestState[notification.status]) {
            RequestState.APPROVED -> R.string.chat_verification_in_app_notification_submitted
            RequestState.REJECTED -> R.string.chat_verification_in_app_notification_declined
            RequestState.WAITING -> R.string.chat_verification_in_app_notification_requested
            RequestState.CANCELED -> R.string.chat_verification_in_app_notification_canceled
            else -> R.string.notification_new_text_message_title
        }
    ),
    notification = notification,
    eventTracker = eventTracker
)

fun gifMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(R.string.in_app_notification_gif_message_subtitle),
    notification = notification,
    eventTracker = eventTracker
)

fun locationMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(R.string.in_app_notification_location_message_subtitle),
    notification = notification,
    eventTracker = eventTracker
)

/**
 * Uses fixed title and subtitle texts rather than the sender name, but keeps the sender thumbnail
 * and the same tap handling as message banners.
 */
fun matchInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) =
    InAppNotification(
        onNotificationClick = { onLocalNotificationClick(it, notification, eventTracker) },
        title = UiText.ResourceText(R.string.in_app_notification_match_title),
        subtitle = UiText.ResourceText(R.string.in_app_notification_match_subtitle),
        image = UiImage.NetworkImage(notification.thumbnail),
        icon = UiImage.ResourceImage(AppR.drawable.ic_notification_match)
    ).also {
        // The match-received event is logged when the banner object is created, not when it
        // appears on screen, so each call counts once.
        eventTracker.trackEvent(AnalyticsEvent.InAppMatchReceived)
    }

fun photoMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(R.string.in_app_notification_photo_message_subtitle),
    notification = notification,
    eventTracker = eventTracker
)

fun stickerMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(R.string.in_app_notification_sticker_message_subtitle),
    notification = notification,
    eventTracker = eventTracker
)

/**
 * Unlike the other message kinds, the subtitle is the push's own text. A null text gives an empty
 * subtitle.
 */
fun textMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.StringText(notification.text ?: ""),
    notification = notification,
    eventTracker = eventTracker
)

fun videoMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(R.string.in_app_notification_video_message_subtitle),
    notification = notification,
    eventTracker = eventTracker
)

fun voiceMessageInAppNotification(
    notification: PushNotification,
    eventTracker: EventTracker
) = buildInAppNotification(
    text = UiText.ResourceText(R.string.in_app_notification_voice_message_subtitle),
    notification = notification,
    eventTracker = eventTracker
)

/**
 * Shared builder for all message banners. A missing display name gives an empty title.
 */
private fun buildInAppNotification(
    text: UiText,
    notification: PushNotification,
    eventTracker: EventTracker
) =
    InAppNotification(
        onNotificationClick = { onLocalNotificationClick(it, notification, eventTracker) },
        title = UiText.StringText(notification.displayName.orEmpty()),
        subtitle = text,
        image = UiImage.NetworkImage(notification.thumbnail),
        icon = UiImage.ResourceImage(AppR.drawable.ic_notification_message)
    ).also {
        // Every message banner built here logs the same InAppMessageReceived event, whatever its
        // message kind.
        eventTracker.trackEvent(AnalyticsEvent.InAppMessageReceived)
    }

/**
 * A tap on a message or match banner opens the chat with its sender (the conversations when the
 * push names none) and is tracked as a notification tap of the push's type.
 */
private fun onLocalNotificationClick(
    navigator: Navigator,
    notification: PushNotification,
    eventTracker: EventTracker
) {
    // The tap is tracked before the sender id is checked, so it is counted on both navigation
    // paths.
    eventTracker.trackEvent(AnalyticsEvent.NotificationTap(notification.type))
    // A sender id of "42" opens the chat with UserId(42). A null id, or a value such as "abc" that
    // does not parse as a Long, returns early to the conversations screen.
    val senderId = notification.senderId?.toLongOrNull() ?: return navigator.navigateToConversations()
    // A null admin flag counts as not admin, and a null display name is passed as an empty string.
    navigator.navigateToChat(UserId(senderId), notification.displayName.orEmpty(), notification.thumbnail, notification.admin == true, null)
}
