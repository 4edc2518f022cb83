package com.selvevan.zoe.business.firebase.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.awaitMain
import com.google.firebase.messaging.RemoteMessage
import com.selvevan.zoe.model.Preferences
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
import org.robolectric.shadows.ShadowLog
import stubs.host.Host
import java.util.UUID

/**
 * Pushes as Play services delivers them: the manifest's FirebaseInstanceIdReceiver hands each one to the app's
 * FCM service, which posts a system notification (or a banner while the app is on screen: InAppBannerTest).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsServiceTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Test fun theAppsChannelsExistFromTheStart() {
        assertEquals(setOf("messages", "matches", "upload", "background_services"), notifications.notificationChannels.map { (it as android.app.NotificationChannel).id }.toSet())
    }

    @Test fun aMessagePushInTheBackgroundPostsTheMessageOnTheMessagesChannel() {
        kit.signUp("Bo")
        Host.install()
        deliverPush(mapOf("type" to "message-text", "sound" to "true", "sent_date" to "1700000000000", "show_preview" to "true",
            "sender_id" to "7", "display_name" to "Ann", "thumbnail" to "missing_chat_thumbnail", "text" to "Hello there"))
        val posted = kit.await({ notifications.allNotifications }) { it.isNotEmpty() }.single()
        assertEquals("messages", posted.channelId)
        assertEquals("Ann", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hello there", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test fun aPushOfAnUnknownTypeIsLoggedAndPostsNothingAndTheNextPushStillArrives() {
        kit.signUp("Bo")
        Host.install()
        deliverPush(mapOf("type" to "superlike-burst", "sound" to "true", "sent_date" to "1700000000000"))
        deliverPush(mapOf("type" to "message-text", "sound" to "true", "sent_date" to "1700000000000", "show_preview" to "true",
            "sender_id" to "7", "display_name" to "Ann", "thumbnail" to "missing_chat_thumbnail", "text" to "Hello there"))
        val posted = kit.await({ notifications.allNotifications }) { it.isNotEmpty() }.single()
        assertEquals("Ann", posted.extras.getString(Notification.EXTRA_TITLE))
        // The receiver may hand the two pushes on from different threads, so the first one's log can come second.
        kit.await({ ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.startsWith("Unsupported notification type") } }) { it }
    }

    @Test fun aNewTokenIsRegisteredWithTheBackendForThisDevice() {
        val account = com.selvevan.zoe.AccountTestKit()
        try {
            account.signIn(account.signUpByEmail())
            Robolectric.setupService(NotificationsService::class.java).onNewToken("fcm-new")
            awaitMain({ account.http("GET", "account/notification-tokens").second }) { "fcm-new" in it }
        } finally { account.forgetWorkManager() }
    }

    @Test fun aNewTokenIsRegisteredEvenWhenTheServiceStopsRightAfter() {
        val account = com.selvevan.zoe.AccountTestKit()
        try {
            account.signIn(account.signUpByEmail())
            // FCM stops its service as soon as the token intent is handled.
            Robolectric.buildService(NotificationsService::class.java).create().also { it.get().onNewToken("fcm-next") }.destroy()
            awaitMain({ account.http("GET", "account/notification-tokens").second }) { "fcm-next" in it }
        } finally { account.forgetWorkManager() }
    }

    @Test fun aPushWithoutTheRequiredFieldsIsDropped() {
        GlobalContext.get().get<Preferences>().accessToken = "token"
        Robolectric.setupService(NotificationsService::class.java).onMessageReceived(RemoteMessage.Builder("zoe@fcm.googleapis.com").setData(mapOf("type" to "message-text")).build())
        assertTrue(notifications.allNotifications.isEmpty())
    }
}

/**
 * An FCM message with [data] as Play services delivers it: an ordered broadcast to the app's package, with the message's
 * sender and id. Play services holds the permission that the app's receiver asks of the sender; on the host the
 * broadcast leaves from this process, which is given that permission.
 */
fun deliverPush(data: Map<String, String>) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
    val message = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        .putExtra("from", "zoe@fcm.googleapis.com").putExtra("google.message_id", "0:${UUID.randomUUID()}")
    data.forEach { (key, value) -> message.putExtra(key, value) }
    app.sendOrderedBroadcast(message, null)
}
