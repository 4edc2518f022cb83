package com.selvevan.zoe.business.firebase.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import com.google.firebase.messaging.RemoteMessage
import com.selbevan.core.model.UiText
import com.selbevan.core.notifications.InAppNotification
import com.selbevan.core.notifications.InAppNotificationHandler
import com.selvevan.zoe.model.Preferences
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** A push from FCM, built here, reaches the app's FCM service: a system notification, or a banner while the app is on screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationsServiceTest {
    @After fun tearDown() = stopKoin()

    private val backend = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun push(type: String) = RemoteMessage.Builder("zoe@fcm.googleapis.com").setData(mapOf(
        "type" to type, "sound" to "true", "sent_date" to "1700000000000", "show_preview" to "true",
        "sender_id" to "7", "display_name" to "Ann", "thumbnail" to "missing_chat_thumbnail", "text" to "Hello there")).build()

    private fun receive(type: String) {
        GlobalContext.get().get<Preferences>().accessToken = "token"
        Robolectric.setupService(NotificationsService::class.java).onMessageReceived(push(type))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun theAppsChannelsExistFromTheStart() {
        assertEquals(setOf("messages", "matches", "upload", "background_services"), notifications.notificationChannels.map { (it as android.app.NotificationChannel).id }.toSet())
    }

    @Test fun aMessagePushInTheBackgroundPostsTheMessageOnTheMessagesChannel() {
        receive("message-text")
        val posted = notifications.allNotifications.single()
        assertEquals("messages", posted.channelId)
        assertEquals("Ann", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hello there", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test fun aMessagePushWhileTheAppIsOnScreenBecomesABannerInstead() {
        // The dashboard follows its lifecycle with the handler (DashboardActivity): it comes on screen.
        val handler = GlobalContext.get().get<InAppNotificationHandler>()
        handler.onStart(ProcessLifecycleOwner.get())
        var banner: InAppNotification? = null
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            banner = handler.inAppNotification.first()
        }
        receive("message-text")
        assertEquals(UiText.StringText("Ann"), banner?.title)
        assertEquals(UiText.StringText("Hello there"), banner?.subtitle)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test fun aNewTokenIsRegisteredWithTheBackendForThisDevice() {
        val account = com.selvevan.zoe.AccountTestKit()
        try {
            account.signIn(account.signUpByEmail())
            Robolectric.setupService(NotificationsService::class.java).onNewToken("fcm-new")
            awaitMain({ account.http("GET", "account/notification-tokens").second }) { "fcm-new" in it }
        } finally { account.forgetWorkManager() }
    }

    @Test fun aPushWithoutTheRequiredFieldsIsDropped() {
        GlobalContext.get().get<Preferences>().accessToken = "token"
        Robolectric.setupService(NotificationsService::class.java).onMessageReceived(RemoteMessage.Builder("zoe@fcm.googleapis.com").setData(mapOf("type" to "message-text")).build())
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
