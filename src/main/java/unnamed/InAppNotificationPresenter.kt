/*
 * Turns an incoming notification payload into an in-app notification item and hands it to the
 * in-app handler's event channel. The payload type is resolved to a detail kind. Message-like
 * kinds build an item through Coroutines.createMessageItem with a kind-specific subtitle. Matches
 * build a LayoutKind from a title, subtitle, thumbnail and icon, and verification updates pick
 * their title from the status. Unsupported kinds fall back to the handler's regular notification
 * display and return without emitting an item.
 */
package unnamed

import android.view.ContextThemeWrapper
import com.selvevan.zoe.R
import com.selvevan.zoe.business.firebase.notification.NotificationsService
import com.selvevan.zoe.business.notification.InAppNotificationHandler
import strv.ktools.logW

class InAppNotificationPresenter(
    private val service: NotificationsService,
    private val payload: NotificationPayload
) {

    suspend fun present() {
        // The handler is read from the service and cast. It supplies the event tracker, the
        // fallback display and the event channel used below.
        val self = service.inAppHandler.value as InAppNotificationHandler
        // This themed context is used only by the fallback branch's display call.
        val containerContext = ContextThemeWrapper(service, R.style.Theme_Lesbos)
        val item = when (NotificationType.Detail.get(payload.type)) {
            NotificationType.Detail.TextMessage -> {
                // A null text becomes an empty string, so the message item is still built.
                Coroutines.createMessageItem(PlainText(payload.text ?: ""), payload, self.eventTracker) }
            NotificationType.Detail.Match -> {
                LayoutKind(
                    SenderNavigationHandler(payload, self.eventTracker, 1),
                    ResourceText(R.string.in_app_notification_match_title, null),
                    ResourceText(R.string.in_app_notification_match_subtitle, null),
                    ImageText(payload.thumbnail),
                    IconText(R.drawable.ic_notification_match)
                ).also{
                    // Logged as soon as the match item is built, before it is sent to the event
                    // channel.
                    self.eventTracker.log(TrackingEvent.InAppMatchShown)
                }
            }
            NotificationType.Detail.Video -> {
                Coroutines.createMessageItem(ResourceText(R.string.in_app_notification_video_message_subtitle, null), payload, self.eventTracker) }
            NotificationType.Detail.Location -> {
                Coroutines.createMessageItem(ResourceText(R.string.in_app_notification_location_message_subtitle, null), payload, self.eventTracker) }
            NotificationType.Detail.Photo -> {
                Coroutines.createMessageItem(ResourceText(R.string.in_app_notification_photo_message_subtitle, null), payload, self.eventTracker) }
            NotificationType.Detail.Gif -> {
                Coroutines.createMessageItem(ResourceText(R.string.in_app_notification_gif_message_subtitle, null), payload, self.eventTracker) }
            NotificationType.Detail.Voice -> {
                Coroutines.createMessageItem(ResourceText(R.string.in_app_notification_voice_message_subtitle, null), payload, self.eventTracker) }
            NotificationType.Detail.Sticker -> {
                Coroutines.createMessageItem(ResourceText(R.string.in_app_notification_sticker_message_subtitle, null), payload, self.eventTracker) }
            NotificationType.Detail.VerificationStatusUpdate -> {
                // Any status not listed falls back to the generic new-text-message title.
                val titleRes = when (VerificationStatusMapper.toVerificationStatus(payload.status)) {
                    VerificationStatus.SubmittedForReview -> R.string.chat_verification_in_app_notification_submitted
                    VerificationStatus.ExpiredOrRequested -> R.string.chat_verification_in_app_notification_requested
                    VerificationStatus.Canceled -> R.string.chat_verification_in_app_notification_canceled
                    VerificationStatus.Declined -> R.string.chat_verification_in_app_notification_declined
                    else -> R.string.notification_new_text_message_title
                }
                Coroutines.createMessageItem(ResourceText(titleRes, null), payload, self.eventTracker) }
            else -> {
                logW("InAppNotification for type [${payload.type}] is not supported yet.")
                self.notificationDisplay.show(containerContext, payload)
                // Returning here skips the channel send, so unsupported types appear only through
                // the fallback display.
                return
            }
        }
        self.eventChannel.apply(item)
    }
}
