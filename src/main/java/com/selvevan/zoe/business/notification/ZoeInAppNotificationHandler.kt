/*
 * Decides how each notification reaches the user: an incoming push payload becomes a visible
 * in-app banner, a silent in-app signal, or is passed to the system push handler. Visible
 * notifications go out on inAppNotification and silent ones on silentInAppNotification; both are
 * shared flows that observers collect. The lifecycle callbacks set the active flag, which chooses
 * whether the likes-limit notice appears in-app or as a push. Premium upsell prompts are gated by
 * stored shown times and swipe counters compared against remote-config thresholds, and each prompt
 * updates its stored time once sent.
 */
package com.selvevan.zoe.business.notification

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import co.telsaren.feature.swiping.model.likesLimitNotification
import co.telsaren.feature.swiping.model.privateInAppNotification
import co.telsaren.feature.swiping.model.travelInAppNotification
import com.selbevan.core.notifications.InAppNotification
import com.selbevan.core.notifications.InAppNotificationHandler
import com.selbevan.core.notifications.SilentInAppNotification
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.core.extensions.isMoreThanXTimelessDaysAgo
import com.selvevan.zoe.business.firebase.notification.EncounterPushNotificationCopy
import com.selvevan.zoe.business.firebase.notification.NotificationsHandler
import com.selvevan.zoe.model.entity.firebase.fcm.PushNotification
import com.selvevan.zoe.model.enums.NotificationTypeEnum
import kotlinx.coroutines.flow.MutableSharedFlow
import strv.ktools.logW

class ZoeInAppNotificationHandler(
    private val pushNotificationsHandler: NotificationsHandler,
    private val eventTracker: EventTracker,
    private val premiumProvider: PremiumProvider,
    private val userProvider: UserProvider,
    private val remoteConfig: FeatureFlags
) : InAppNotificationHandler {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Set after super.onStart and cleared before super.onStop, so the flag is true only
        // between the two lifecycle calls.
        active = true
    }

    override fun onStop(owner: LifecycleOwner) {
        active = false
        super.onStop(owner)
    }

    /**
     * A MutableSharedFlow with no replay and no buffer makes emit suspend until every current
     * collector has taken the value. With no collector, the value is dropped.
     */
    override val inAppNotification: MutableSharedFlow<InAppNotification> = MutableSharedFlow()

    override val silentInAppNotification: MutableSharedFlow<SilentInAppNotification> = MutableSharedFlow()

    /**
     * Read by handleLikesLimitNotification to choose between an in-app notice and a push.
     */
    var active: Boolean = false

    override suspend fun sendInAppNotification(notification: InAppNotification) {
        inAppNotification.emit(notification)
        // Clearing the swipe counters after every notification sent here makes the premium swipe
        // thresholds count from the last one shown. sendNotification emits straight to the flow,
        // so it does not reset them.
        userProvider.clearInAppNotificationSwipesCount()
    }

    override suspend fun sendSilentInAppNotification(notification: SilentInAppNotification) {
        silentInAppNotification.emit(notification)
    }

    /**
     * In-app only while the lifecycle is started. Otherwise the push handler shows the
     * expired-limit notification.
     */
    override suspend fun handleLikesLimitNotification(context: Context) {
        if (active) {
            sendInAppNotification(
                notification = likesLimitNotification()
            )
        } else {
            pushNotificationsHandler.handleLikesLimitExpiredNotification(context)
        }
    }

    override suspend fun handlePremiumInAppNotification() {
        // True when the stored travel shown time is more than the configured number of days ago,
        // as judged by the extension. For example, with a periodicity of 3 and a last showing 4
        // days ago, travel is allowed.
        val isPremiumTravelAllowed = userProvider.inAppNotificationTravelShownTime.isMoreThanXTimelessDaysAgo(
            days = remoteConfig.premiumInAppNotificationTravelDaysPeriodicity.toInt()
        )
        val travelSwipesCount = userProvider.inAppNotificationTravelSwipesCounter
        // The limit counts as reached at the threshold itself: with a threshold of 20, a counter
        // of 20 qualifies.
        val isTravelSwipesLimitOver =
            travelSwipesCount >= remoteConfig.premiumInAppNotificationTravelSwipesPeriodicity
        val isPremiumPrivateAllowed = userProvider.inAppNotificationPrivateShownTime.isMoreThanXTimelessDaysAgo(
            days = remoteConfig.premiumInAppNotificationPrivateDaysPeriodicity.toInt()
        )
        val privateSwipesCount = userProvider.inAppNotificationPrivateSwipesCounter
        var isPrivateSwipesLimitOver =
            privateSwipesCount >= remoteConfig.premiumInAppNotificationPrivateSwipesPeriodicity
        //sending Travel notification if possible
        if (!premiumProvider.isActive) {
            when {
                // Travel is checked first, so at most one prompt is sent per call even when both
                // are due.
                isPremiumTravelAllowed && isTravelSwipesLimitOver -> {
                    val notification = travelInAppNotification(eventTracker::trackEvent)
                    sendInAppNotification(
                        notification = notification
                    )
                    eventTracker.trackEvent(AnalyticsEvent.InAppTravelReceived)
                    // Storing the current time restarts the travel day window. The swipe counters
                    // were already cleared by sendInAppNotification.
                    userProvider.inAppNotificationTravelShownTime = System.currentTimeMillis()
                }
                isPremiumPrivateAllowed && isPrivateSwipesLimitOver -> {
                    sendInAppNotification(
                        notification = privateInAppNotification(eventTracker::trackEvent)
                    )
                    eventTracker.trackEvent(AnalyticsEvent.InAppPrivateReceived)
                    userProvider.inAppNotificationPrivateShownTime = System.currentTimeMillis()
                }
                else -> return
            }
        }
    }

    /**
     * Emits only when resolveInAppNotification returns a banner. A null result means the payload
     * was already handled as a silent signal or a push, or needs nothing more.
     */
    suspend fun sendNotification(
        notification: PushNotification,
        context: Context,
        copy: EncounterPushNotificationCopy?
    ) {
        resolveInAppNotification(
            notification = notification,
            context = context,
            copy = copy
        )?.let { inAppNotification ->
            this.inAppNotification.emit(inAppNotification)
        }
    }

    /**
     * The type string is mapped to NotificationTypeEnum. Chat-message, match and boost-promo types
     * produce a banner. Every other branch performs its side effects and returns null.
     */
    suspend fun resolveInAppNotification(
        notification: PushNotification,
        context: Context,
        copy: EncounterPushNotificationCopy?
    ): InAppNotification? = when (NotificationTypeEnum.get(notification.type)) {
        NotificationTypeEnum.MESSAGE_TEXT ->
            textMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_MATCH ->
            matchInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.BOOST_PROMO ->
            boostPromoInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.PHOTO_REJECTION -> {
            val reason = notification.reason
            when {
                // Only this exact reason becomes a silent in-app event. Any other reason,
                // including null, is shown as a regular push.
                reason == "RejectionReason_3" -> {
                    sendSilentInAppNotification(SilentInAppNotification.PhotoRejected(reason))
                    null
                }
                else -> {
                    pushNotificationsHandler.handleNotification(
                        context = context,
                        notification = notification
                    )
                    null
                }
            }
        }
        NotificationTypeEnum.LOVE_KEY -> {
            // The silent signal is sent before the push is handled, so both reach the user.
            sendSilentInAppNotification(SilentInAppNotification.PowerMessage)
            pushNotificationsHandler.handleNotification(
                context = context,
                notification = notification
            )
            null
        }
        NotificationTypeEnum.MESSAGE_VIDEO ->
            videoMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_LOCATION ->
            locationMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_PHOTO ->
            photoMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_GIPHY ->
            gifMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_VOICE ->
            voiceMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_STICKER ->
            stickerMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        NotificationTypeEnum.MESSAGE_VERIFICATION ->
            chatVerificationMessageInAppNotification(notification = notification, eventTracker = eventTracker)
        else -> {
            // Only this fallback passes the encounter copy to the push handler. The other push
            // branches call it without the copy.
            logW("InAppNotification for type [${notification.type}] is not supported yet.")
            pushNotificationsHandler.handleNotification(
                context = context,
                notification = notification,
                encounterPushNotificationCopy = copy
            )
            null
        }
    }
}
