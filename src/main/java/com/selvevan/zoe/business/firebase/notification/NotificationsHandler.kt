/*
 * Turns push payloads and local reminder triggers into Android system notifications.
 * handleNotification takes a push and, for a logged-in user, picks a parser by the payload type.
 * Chat kinds go to handleChatMessageNotification, which can suppress the message through the
 * shared NotificationInterceptor and opens the chat screen above the dashboard. Every other kind
 * fills a NotificationView, runs the same builder steps on a channel, and opens the dashboard or
 * one of its sections. The reminder methods share handleReminderNotification, and every path ends
 * in showNotification, where the tag and id pair decides whether a new notice replaces an old one.
 */
package com.selvevan.zoe.business.firebase.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.extensions.notification
import com.selvevan.zoe.extensions.themedAttr
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.factory.chatUser
import com.selvevan.zoe.model.entity.factory.encounterNotification
import com.selvevan.zoe.model.entity.factory.giphyMessageNotification
import com.selvevan.zoe.model.entity.factory.loveKeyNotification
import com.selvevan.zoe.model.entity.factory.locationMessageNotification
import com.selvevan.zoe.model.entity.factory.matchMessageNotification
import com.selvevan.zoe.model.entity.factory.photoRejectionNotification
import com.selvevan.zoe.model.entity.factory.photoVerificationNotification
import com.selvevan.zoe.model.entity.factory.premiumNotification
import com.selvevan.zoe.model.entity.factory.remoteNotification
import com.selvevan.zoe.model.entity.factory.snapMessageNotification
import com.selvevan.zoe.model.entity.factory.stickerMessageNotification
import com.selvevan.zoe.model.entity.factory.textMessageNotification
import com.selvevan.zoe.model.entity.factory.videoMessageNotification
import com.selvevan.zoe.model.entity.factory.voiceMessageNotification
import com.selvevan.zoe.model.entity.firebase.fcm.PushNotification
import com.selvevan.zoe.model.entity.view.ChatMessageNotification
import com.selvevan.zoe.model.entity.view.NotificationView
import com.selvevan.zoe.model.entity.view.TextMessageNotification
import com.selvevan.zoe.model.entity.view.MatchMessageNotification
import com.selvevan.zoe.model.entity.view.PhotoMessageNotification
import com.selvevan.zoe.model.entity.view.VideoMessageNotification
import com.selvevan.zoe.model.entity.view.GiphyMessageNotification
import com.selvevan.zoe.model.entity.view.VoiceMessageNotification
import com.selvevan.zoe.model.entity.view.StickerMessageNotification
import com.selvevan.zoe.model.entity.view.LocationMessageNotification
import com.selvevan.zoe.model.enums.NotificationTypeEnum
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.chat.ChatActivity
import co.telsaren.ui.MainActivity
import strv.ktools.logE

/**
 * The handler keeps no state of its own between calls. It reads the interceptor again for each
 * chat message and writes only preferences.premium, which happens when a premium push arrives.
 */
class NotificationsHandler(
        private val resourceProvider: ResourceProvider,
        private val notificationInterceptor: NotificationInterceptor,
        private val applicationProperties: ApplicationProperties,
        private val preferences: Preferences,
        private val eventTracker: EventTracker,
        remoteLogger: RemoteLogger
) {
    /**
     * Shows one chat notification for the parsed message, or nothing. The interception check comes
     * first and sits outside the try, so anything it throws reaches the caller. Everything after
     * it is wrapped, so a failure while building or posting is logged instead of escaping. The
     * notice posts with a null tag and the sender id as its id, so each sender has one slot and a
     * newer message from them replaces the older notice.
     */
    fun handleChatMessageNotification(context: Context, messageNotification: ChatMessageNotification) {
        // Skip when the conversation with the sender is already on screen
        if (notificationInterceptor.interceptAll || notificationInterceptor.chatUserId == messageNotification.senderId.toLong()) {
            // interceptAll drops every chat notice whatever the sender. Otherwise a message is
            // dropped only when the sender id, as a Long, equals chatUserId.
            return
        }

        // The body text depends on the message subclass. Photo and video share one format with
        // identical arguments, and voice uses the same string resource with a different middle
        // argument. Any other subclass yields null, and the let below then shows nothing at all.
        try {
            // Text
            val text = when (messageNotification) {
                is TextMessageNotification -> {
                    // An empty text body falls back to the generic new-message string, with the
                    // same arguments used for non-preview messages below. A blank message
                    // therefore never produces an empty notice line.
                    val newText =
                            if (messageNotification.text.isEmpty()) resourceProvider.stringf[R.string.new_message_em]("\uD83D\uDCE8", "\uD83D\uDE4B") else messageNotification.text
                    newText
                }
                is MatchMessageNotification -> resourceProvider.stringf[R.string.it_s_match_em]("\uD83C\uDF89", "♥", "🙆")
                is PhotoMessageNotification -> resourceProvider.stringf[R.string.user_has_sent_you]("\uD83D\uDC69", "\uD83D\uDC3B", "\uD83D\uDC93")
                is VideoMessageNotification -> resourceProvider.stringf[R.string.user_has_sent_you]("\uD83D\uDC69", "\uD83D\uDC3B", "\uD83D\uDC93")
                is GiphyMessageNotification -> resourceProvider.stringf[R.string.user_sent_you_gif]("\uD83D\uDC69", "\uD83D\uDE1C")
                is VoiceMessageNotification -> resourceProvider.stringf[R.string.user_has_sent_you]("\uD83D\uDC69", "\uD83D\uDDE3", "\uD83D\uDC93")
                is StickerMessageNotification -> resourceProvider.stringf[R.string.user_sent_you_sticker]("\uD83D\uDC69", "\uD83D\uDE43")
                is LocationMessageNotification -> resourceProvider.stringf[R.string.sent_you_location]("\uD83D\uDDFA")
                else -> null
            }

            // Show Notification
            text?.let {
                // When preview is off, the per-type text computed above is dropped and the generic
                // new-message string is shown instead, so the content stays hidden. A null
                // displayName becomes an empty title.
                val model = NotificationView(
                        channel = applicationProperties.notificationChannelMessages,
                        title = messageNotification.displayName.orEmpty(),
                        subtitle = if (messageNotification.preview) it else resourceProvider.stringf[R.string.new_message_em]("\uD83D\uDCE8", "\uD83D\uDE4B"),
                        icon = R.drawable.ic_stat_icn_message,
                        messageTicker = messageNotification.displayName,
                        date = messageNotification.sentDate,
                        playSounds = messageNotification.sound
                )

                // The dashboard intent carries no section and serves here only as the parent entry
                // in the back stack.
                val mainIntent = DashboardActivity.createIntent(context)

                // If the thumbnail equals the literal "missing_chat_thumbnail", the chat intent is
                // built from the sender id alone. Otherwise a chatUser is made from the id, the
                // display name and the thumbnail (each null turned into an empty string) with the
                // last flag false, and passed to the chat screen.
                val newResult =
                        if (messageNotification.thumbnail == "missing_chat_thumbnail") ChatActivity.newIntent(context, messageNotification.senderId.toLong())
                        else ChatActivity.newIntent(context, chatUser(messageNotification.senderId.toLong(), messageNotification.displayName.orEmpty(), messageNotification.thumbnail.orEmpty(), false))

                // Dashboard stays below the chat in the back stack
                val resultPendingIntent = TaskStackBuilder.create(context).run {
                    // Intents added in order form the back stack: dashboard first, chat on top, so
                    // leaving the chat lands on the dashboard.
                    addNextIntent(mainIntent)
                    // The sender id doubles as the request code, so each sender gets its own
                    // PendingIntent. With FLAG_UPDATE_CURRENT, a second message from the same
                    // sender refreshes that sender's intent instead of touching other chats'
                    // intents.
                    addNextIntent(newResult).getPendingIntent(messageNotification.senderId.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)
                }

                // context.notification receives the channel and a builder block; the calls inside
                // the block configure the Notification it returns.
                val notification = context.notification(model.channel) {
                    // Icon
                    ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                    // The message icon is used only for chat notices; every other branch uses the
                    // generic status icon.
                    setSmallIcon(model.icon)

                    // Title
                    setContentTitle(model.title)
                    // Tapping opens the back stack built above rather than a single activity.
                    setContentIntent(resultPendingIntent)

                    // Accent color
                    setColor(context.themedAttr(R.attr.colorPrimary))

                    // Ticker
                    setTicker(model.messageTicker)

                    // Received Time
                    setWhen(model.date)

                    // BigTextStyle lets the expanded notice show the whole subtitle, while
                    // setContentText supplies the collapsed one-line text. Both get the same
                    // string.
                    val style = NotificationCompat.BigTextStyle()
                            .bigText(model.subtitle)
                    setStyle(style)
                    setContentText(model.subtitle)

                    // The notice is dismissed once the user taps it.
                    setAutoCancel(true)

                    // Notification Sound
                    if (model.playSounds) {
                        // DEFAULT_ALL requests default sound, vibration and lights. On platform
                        // versions with notification channels, the channel's own settings govern
                        // these instead of the builder.
                        setDefaults(Notification.DEFAULT_ALL)
                    } else {
                        // Silent path: vibration only. The explicit null sound clears any sound
                        // set on the builder, so the notice makes no noise.
                        setDefaults(Notification.DEFAULT_VIBRATE)
                        setSound(null)
                    }
                }

                // Power-like notices use the same null tag and sender-id scheme, so the two kinds
                // share one slot per sender.
                showNotification(context, tag = null, id = messageNotification.senderId.toInt(), notification = notification)
            }
        } catch (ex: Exception) {
            // Only the localized message is logged and the exception is swallowed, so the caller
            // sees a normal return.
            logE(ex.localizedMessage)
        }
    }

    /**
     * Dispatches one push by its type and does nothing at all when the user is not logged in.
     * encounterPushNotificationCopy is read only by the ENCOUNTER branch. Unlike the chat path,
     * the non-chat branches have no try block, so a parser or builder failure reaches the caller.
     * Each non-chat branch fills a NotificationView, wraps its intent with request code 0, runs
     * the same builder steps and posts under its own tag and id.
     */
    @Suppress("COMPLEX_METHOD")
    fun handleNotification(context: Context, notification: PushNotification, encounterPushNotificationCopy: EncounterPushNotificationCopy? = null) {
        if (preferences.isUserLoggedIn()) {
            // NotificationTypeEnum.get maps the raw type string; any result not matched by a
            // branch below ends in the else that only logs.
            when (NotificationTypeEnum.get(notification.type)) {
                // Each chat kind is parsed by its own factory into a ChatMessageNotification
                // subclass and handed to the chat handler. MESSAGE_PHOTO is parsed by
                // snapMessageNotification.
                NotificationTypeEnum.MESSAGE_TEXT ->
                    handleChatMessageNotification(context, textMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_VOICE ->
                    handleChatMessageNotification(context, voiceMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_VIDEO ->
                    handleChatMessageNotification(context, videoMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_STICKER ->
                    handleChatMessageNotification(context, stickerMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_GIPHY ->
                    handleChatMessageNotification(context, giphyMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_LOCATION ->
                    handleChatMessageNotification(context, locationMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_PHOTO ->
                    handleChatMessageNotification(context, snapMessageNotification(notification))
                NotificationTypeEnum.MESSAGE_MATCH ->
                    handleChatMessageNotification(context, matchMessageNotification(notification))
                // Encounter notices post under the system tag with id 1, so a newer like replaces
                // the one already shown instead of stacking. When the copy object or either of its
                // fields is null, the app name and the default like text are used.
                NotificationTypeEnum.ENCOUNTER -> {
                    val likeNotification = encounterNotification(notification)

                    // Show like notification
                    val model = NotificationView(
                            channel = applicationProperties.notificationChannelMatches,
                            // The copy chosen for encounter pushes replaces the default title and text.
                            title = encounterPushNotificationCopy?.title ?: resourceProvider.string[R.string.app_name],
                            subtitle = encounterPushNotificationCopy?.text ?: resourceProvider.stringf[R.string.somebody_likes_you_swipe_to_see_who]("\u2764"),
                            icon = R.drawable.ic_stat_icn_generic,
                            messageTicker = null,
                            date = likeNotification.sentDate,
                            playSounds = likeNotification.sound
                    )

                    // The dashboard intent here carries no section, as in the premium branch.
                    val mainIntent = DashboardActivity.createIntent(context)
                    val resultPendingIntent = pendingIntent(context, mainIntent, 0)

                    // The builder steps match the chat path. The ticker is null because the model
                    // sets messageTicker to null.
                    val notification = context.notification(model.channel) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                        setSmallIcon(model.icon)
                        setContentTitle(model.title)
                        setContentIntent(resultPendingIntent)
                        setColor(context.themedAttr(R.attr.colorPrimary))
                        setTicker(model.messageTicker)
                        setWhen(model.date)
                        val style = NotificationCompat.BigTextStyle().bigText(model.subtitle)
                        setStyle(style)
                        setContentText(model.subtitle)

                        setAutoCancel(true)

                        if (model.playSounds) {
                            setDefaults(Notification.DEFAULT_ALL)
                        } else {
                            setDefaults(Notification.DEFAULT_VIBRATE)
                            setSound(null)
                        }
                    }

                    // Show
                    showNotification(context,
                            tag = "system_notification_tag",
                            id = 1,
                            notification = notification)
                }
                // Power-like notice: the sender's display name is the title, the ticker and the
                // first argument of the subtitle format. It posts with a null tag and the sender
                // id, so each sender keeps one notice.
                NotificationTypeEnum.LOVE_KEY -> {
                    val powerLikeNotification = loveKeyNotification(notification)

                    val model = NotificationView(
                            channel = applicationProperties.notificationChannelMatches,
                            title = powerLikeNotification.displayName,
                            subtitle = resourceProvider.stringf[R.string.user_sent_you_power_message_em](powerLikeNotification.displayName, "🎉", "♥", "🙆"),
                            icon = R.drawable.ic_stat_icn_generic,
                            messageTicker = powerLikeNotification.displayName,
                            date = powerLikeNotification.sentDate,
                            playSounds = powerLikeNotification.sound
                    )
                    // Section.Feed is passed by the power-like, verification, rejection and remote
                    // branches; the encounter and premium branches use the plain dashboard intent.
                    val mainIntent = DashboardActivity.newIntent(context, Section.Feed)
                    val resultPendingIntent = pendingIntent(context, mainIntent, 0)

                    // Build notification
                    val notification = context.notification(model.channel) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                        setSmallIcon(model.icon)
                        setContentTitle(model.title)
                        setContentIntent(resultPendingIntent)
                        setColor(context.themedAttr(R.attr.colorPrimary))
                        setTicker(model.messageTicker)
                        setWhen(model.date)
                        val style = NotificationCompat.BigTextStyle().bigText(model.subtitle)
                        setStyle(style)
                        setContentText(model.subtitle)
                        setAutoCancel(true)

                        if (model.playSounds) {
                            setDefaults(Notification.DEFAULT_ALL)
                        } else {
                            setDefaults(Notification.DEFAULT_VIBRATE)
                            setSound(null)
                        }
                    }

                    // Show
                    showNotification(context,
                            tag = null,
                            id = powerLikeNotification.senderId.toInt(),
                            notification = notification)
                }
                NotificationTypeEnum.PHOTO_VERIFICATION -> {
                    val photoVerificationNotification = photoVerificationNotification(notification)

                    // The analytics event fires only for APPROVED, and before anything is built,
                    // so it is recorded even if building or posting the notice later throws.
                    if(photoVerificationNotification.status == VerificationStatusEnum.APPROVED) {
                        eventTracker.trackSimple("user_profile_verified")
                    }

                    // Verification posts under the system tag with id 5. Rejection also uses id 5
                    // but with its own tag, so the two never replace each other.
                    val model = NotificationView(
                            channel = applicationProperties.notificationChannelMatches,
                            title = resourceProvider.string[R.string.app_name],
                            subtitle = resourceProvider.string[when (photoVerificationNotification.status) {
                                // APPROVED, REJECTED and REQUIRED each get their own text. Any
                                // other status gets the empty_string resource, and the notice is
                                // still posted with that subtitle.
                                VerificationStatusEnum.APPROVED -> R.string.profile_was_verified_info
                                VerificationStatusEnum.REJECTED -> R.string.photo_verification_rejected
                                VerificationStatusEnum.REQUIRED -> R.string.profile_verification_is_required
                                else -> R.string.empty_string
                            }],
                            icon = R.drawable.ic_stat_icn_generic,
                            date = photoVerificationNotification.sentDate,
                            playSounds = photoVerificationNotification.sound
                    )

                    val mainIntent = DashboardActivity.newIntent(context, Section.Feed)
                    val resultPendingIntent = pendingIntent(context, mainIntent, 0)

                    // Build notification
                    val notification = context.notification(model.channel) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                        setSmallIcon(model.icon)
                        setContentTitle(model.title)
                        setContentIntent(resultPendingIntent)
                        setColor(context.themedAttr(R.attr.colorPrimary))
                        setTicker(model.messageTicker)
                        setWhen(model.date)
                        val style = NotificationCompat.BigTextStyle().bigText(model.subtitle)
                        setStyle(style)
                        setContentText(model.subtitle)
                        setAutoCancel(true)

                        if (model.playSounds) {
                            setDefaults(Notification.DEFAULT_ALL)
                        } else {
                            setDefaults(Notification.DEFAULT_VIBRATE)
                            setSound(null)
                        }
                    }

                    // Show
                    showNotification(context,
                            tag = "system_notification_tag",
                            id = 5,
                            notification = notification)
                }
                // Rejection notice: a fixed title and text, opening the feed, posted under
                // photo_rejection_notification_tag with id 5. It can show next to a verification
                // notice.
                NotificationTypeEnum.PHOTO_REJECTION -> {
                    val photoRejectionNotification = photoRejectionNotification(notification)

                    val model = NotificationView(
                            channel = applicationProperties.notificationChannelMatches,
                            title = resourceProvider.string[R.string.app_name],
                            subtitle = resourceProvider.string[R.string.your_profile_photo_was_rejected],
                            icon = R.drawable.ic_stat_icn_generic,
                            date = photoRejectionNotification.sentDate,
                            playSounds = photoRejectionNotification.sound
                    )

                    val mainIntent = DashboardActivity.newIntent(context, Section.Feed)
                    val resultPendingIntent = pendingIntent(context, mainIntent, 0)

                    // Build notification
                    val notification = context.notification(model.channel) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                        setSmallIcon(model.icon)
                        setContentTitle(model.title)
                        setContentIntent(resultPendingIntent)
                        setColor(context.themedAttr(R.attr.colorPrimary))
                        setTicker(model.messageTicker)
                        setWhen(model.date)
                        val style = NotificationCompat.BigTextStyle().bigText(model.subtitle)
                        setStyle(style)
                        setContentText(model.subtitle)
                        setAutoCancel(true)

                        if (model.playSounds) {
                            setDefaults(Notification.DEFAULT_ALL)
                        } else {
                            setDefaults(Notification.DEFAULT_VIBRATE)
                            setSound(null)
                        }
                    }

                    // Show
                    showNotification(context,
                            tag = "photo_rejection_notification_tag",
                            id = 5,
                            notification = notification)
                }
                // The subtitle is the payload text as parsed. Posting under the system tag with id
                // 4 means each new remote notice replaces the previous one.
                NotificationTypeEnum.REMOTE -> {
                    val remoteNotification = remoteNotification(notification)

                    val model = NotificationView(
                            channel = applicationProperties.notificationChannelMatches,
                            title = resourceProvider.string[R.string.app_name],
                            subtitle = remoteNotification.text,
                            icon = R.drawable.ic_stat_icn_generic,
                            date = remoteNotification.sentDate,
                            playSounds = remoteNotification.sound
                    )

                    val mainIntent = DashboardActivity.newIntent(context, Section.Feed)
                    val resultPendingIntent = pendingIntent(context, mainIntent, 0)

                    // Build notification
                    val notification = context.notification(model.channel) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                        setSmallIcon(model.icon)
                        setContentTitle(model.title)
                        setContentIntent(resultPendingIntent)
                        setColor(context.themedAttr(R.attr.colorPrimary))
                        setTicker(model.messageTicker)
                        setWhen(model.date)
                        val style = NotificationCompat.BigTextStyle().bigText(model.subtitle)
                        setStyle(style)
                        setContentText(model.subtitle)
                        setAutoCancel(true)

                        if (model.playSounds) {
                            setDefaults(Notification.DEFAULT_ALL)
                        } else {
                            setDefaults(Notification.DEFAULT_VIBRATE)
                            setSound(null)
                        }
                    }

                    // Show
                    showNotification(context,
                            tag = "system_notification_tag",
                            id = 4,
                            notification = notification)
                }
                NotificationTypeEnum.PREMIUM -> {
                    val premiumNotification = premiumNotification(notification)
                    // The premium flag is stored before the notice is built, so the preference
                    // stays set even if the rest of this branch throws.
                    preferences.premium = true

                    // The subtitle is chosen in this order. Months of 1200 or more means lifetime,
                    // even when days is set. Otherwise any nonzero days, negative included, gives
                    // the days text. Otherwise the months plural is used. Examples: months 1200
                    // gives lifetime; months 0 with days 7 gives the days string for 7; months 3
                    // with days 0 gives the plural for 3, and 3 also fills its format argument.
                    val title = when {
                        premiumNotification.months >= 1200 -> resourceProvider.string[R.string.lifetime_premium_received]
                        premiumNotification.days != 0 -> resourceProvider.stringf[R.string.days_premium_received](premiumNotification.days)
                        else -> resourceProvider.quantityString[R.plurals.feed_item_premium_title](premiumNotification.months, premiumNotification.months)
                    }

                    // The fixed premium title goes on top and the amount text chosen above becomes
                    // the subtitle. The notice posts under the system tag with id 2.
                    val model = NotificationView(
                            channel = applicationProperties.notificationChannelMatches,
                            title = resourceProvider.string[R.string.premium_notification_title],
                            subtitle = title,
                            icon = R.drawable.ic_stat_icn_generic,
                            messageTicker = null,
                            date = premiumNotification.sentDate,
                            playSounds = premiumNotification.sound
                    )

                    val mainIntent = DashboardActivity.createIntent(context)
                    val resultPendingIntent = pendingIntent(context, mainIntent, 0)

                    // Build notification
                    val notification = context.notification(model.channel) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.let { setLargeIcon(it.toBitmap()) }
                        setSmallIcon(model.icon)
                        setContentTitle(model.title)
                        setContentIntent(resultPendingIntent)
                        setColor(context.themedAttr(R.attr.colorPrimary))
                        setTicker(model.messageTicker)
                        setWhen(model.date)
                        val style = NotificationCompat.BigTextStyle().bigText(model.subtitle)
                        setStyle(style)
                        setContentText(model.subtitle)
                        setAutoCancel(true)

                        if (model.playSounds) {
                            setDefaults(Notification.DEFAULT_ALL)
                        } else {
                            setDefaults(Notification.DEFAULT_VIBRATE)
                            setSound(null)
                        }
                    }

                    // Show
                    showNotification(context,
                            tag = "system_notification_tag",
                            id = 2,
                            notification = notification)
                }
                else -> logE("Unsupported notification type")
            }
        }
    }

    /**
     * The likes limit is over: the notice opens the swiping section, under the system tag with id 3.
     */
    fun handleLikesLimitExpiredNotification(context: Context) =
        handleReminderNotification(context, R.string.notification_likes_limit_title, R.string.notification_likes_limit_subtitle, DashboardActivity.newIntent(context, Section.Swiping), 3)

    /**
     * What premium would give a free user: the notice opens the dashboard, under the system tag with id 8.
     */
    fun handlePremiumBenefitsNotification(context: Context) =
        handleReminderNotification(context, R.string.notification_premium_benefits_title, R.string.notification_premium_benefits_subtitle, DashboardActivity.createIntent(context), 8)

    /**
     * The free trial ends tomorrow: a quiet notice on the background channel that opens the app, under the system tag with id 6.
     */
    fun handleTrialExpirationNotification(context: Context) =
        handleReminderNotification(context, R.string.trial_offer_notification_expiration_title, R.string.trial_offer_notification_expiration_subtitle, MainActivity.newIntent(context), 6, applicationProperties.notificationChannelBackgroundServices)

    /**
     * Local reminders (no push behind them) go to the matches channel unless told otherwise, shown now with sound.
     */
    private fun handleReminderNotification(context: Context, title: Int, subtitle: Int, intent: Intent, id: Int, channel: String = applicationProperties.notificationChannelMatches) {
        // Reminders get no large icon and no accent colour, unlike push notices. The subtitle is
        // resolved once and reused for both the expanded and the collapsed text.
        val text = resourceProvider.string[subtitle]
        val notification = context.notification(channel) {
            setSmallIcon(R.drawable.ic_stat_icn_generic)
            setContentTitle(resourceProvider.string[title])
            // The reminder's intent goes through pendingIntent with request code 0, the same way
            // the non-chat pushes are wrapped.
            setContentIntent(pendingIntent(context, intent, 0))
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setContentText(text)
            setWhen(System.currentTimeMillis())
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_ALL)
        }
        // All reminders share the system tag. Ids 3, 6 and 8 keep them apart from each other and
        // from the push ids 1, 2, 4 and 5 under the same tag.
        showNotification(context, tag = "system_notification_tag", id = id, notification = notification)
    }

    /**
     * Creates an activity PendingIntent. Android matches existing PendingIntents by request code
     * plus the intent's action, data, type, component and categories, ignoring extras. With
     * FLAG_UPDATE_CURRENT, a later call for an equal intent rewrites the extras of the earlier one
     * rather than creating a second one.
     */
    fun pendingIntent(context: Context, intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Posting with a tag and id pair that is already showing replaces that notice in place. A null
     * tag forms its own namespace, separate from any named tag, so the same id under different
     * tags yields separate notices.
     */
    fun showNotification(context: Context, tag: String?, id: Int, notification: Notification) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(tag, id, notification)
    }
}
