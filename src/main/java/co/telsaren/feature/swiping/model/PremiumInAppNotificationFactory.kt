/*
 * Builds the in-app notifications shown in the swiping feature from string and drawable resources.
 * Each factory passes four positional arguments to InAppNotification: a tap callback, a title, a
 * subtitle and an icon. The private, travel and ads factories take the caller's analytics tracker
 * and close over it, so tapping reports the event for that notification type. The likes-limit
 * notification takes no tracker.
 */
package co.telsaren.feature.swiping.model

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.notifications.InAppNotification
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.resources.R

/**
 * The tap event is created inside the lambda, so each tap passes a new Tap instance to the
 * tracker.
 */
fun privateInAppNotification(
    trackTapEvent: (AnalyticsEvent) -> Unit
): InAppNotification =
    InAppNotification(
        { trackTapEvent(AnalyticsEvent.InAppNotification.Private.Tap()) },
        UiText.ResourceText(R.string.in_app_notification_private_title),
        UiText.ResourceText(R.string.in_app_notification_private_subtitle),
        UiImage.ResourceImage(R.drawable.ic_private_photo)
    )

fun travelInAppNotification(
    trackTapEvent: (AnalyticsEvent) -> Unit
): InAppNotification =
    InAppNotification(
        { trackTapEvent(AnalyticsEvent.InAppNotification.RelocateMode.Tap()) },
        UiText.ResourceText(R.string.in_app_notification_travel_title),
        UiText.ResourceText(R.string.in_app_notification_travel_subtitle),
        UiImage.ResourceImage(R.drawable.ic_location)
    )

fun adsInAppNotification(
    trackTapEvent: (AnalyticsEvent) -> Unit
): InAppNotification =
    InAppNotification(
        { trackTapEvent(AnalyticsEvent.InAppNotification.Ads.Tap()) },
        UiText.ResourceText(R.string.in_app_notification_ads_title),
        UiText.ResourceText(R.string.in_app_notification_ads_subtitle),
        UiImage.ResourceImage(R.drawable.ic_ads)
    )

/**
 * The tap callback is an empty lambda, so tapping this notification reports no analytics event.
 */
fun likesLimitNotification(): InAppNotification =
    InAppNotification(
        { },
        UiText.ResourceText(R.string.notification_likes_limit_title),
        UiText.ResourceText(R.string.notification_likes_limit_subtitle),
        UiImage.ResourceImage(R.drawable.ic_notification_likes_limit)
    )
