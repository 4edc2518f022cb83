/*
 * Robolectric tests of a signed-in dashboard: the access token and user id are stored in init,
 * each test launches the dashboard on the Feed section, and a push is then handed in through
 * deliverPush. When the dashboard is resumed, the push must become a Compose banner whose click
 * starts ChatActivity for the sender, and no app notification is posted. When it is only created,
 * the same push must become a system notification. The presence test reads the user's own presence
 * node in the database and then the same value through PresenceDatastore.
 */
package com.selvevan.zoe.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.database.FirebaseDatabase
import com.selbevan.core.model.OnlinePresence
import com.selvevan.core.presence.PresenceDatastore
import com.selvevan.zoe.business.firebase.notification.deliverPush
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.host.Host

/**
 * In-app banners and presence on the signed-in dashboard: while it is on screen a push, as Play
 * services delivers it, becomes a banner drawn over it whose tap opens the chat, and the user's own presence is written
 * to the Database stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBannerTest {
    /**
     * An empty rule: it launches no activity, and the tests start the dashboard themselves and
     * find the banner through it.
     */
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The shadow keeps every posted notification, so the tests can read back what the app posted.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    /** The app's notifications: the host has the Play Store (stubs/play-billing) but no Play services, whose clients' failed connections post Play services' own. */
    private fun appNotifications() = notifications.allNotifications.filter { it.channelId != "com.google.android.gms.availability" }

    init {
        StubBackend.start()
        forgetKoinComposeDefaults()
        Host.install()
        // Set after Host.install, through the Koin context the tests use; the user id 90071 recurs
        // in the presence path below.
        GlobalContext.get().get<Preferences>().apply { accessToken = "token"; userId = 90071 }
    }

    /**
     * Every test closes the returned scenario with use.
     */
    private fun dashboard() = ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Feed))

    /** Ann's chat message, as Play services delivers it. */
    private fun push() = deliverPush(mapOf("type" to "message-text", "sound" to "true", "sent_date" to "1700000000000",
        "show_preview" to "true", "sender_id" to "90072", "display_name" to "Ann", "thumbnail" to "missing_chat_thumbnail", "text" to "Hello there"))

    /**
     * The banner shows the sender's name and the text; clicking it starts ChatActivity for the
     * sender and posts no notification.
     */
    @Test fun aPushWhileTheDashboardShowsBecomesABannerThatOpensTheChat() {
        dashboard().use { scenario ->
            push()
            // Waits up to 30 seconds for any node holding the message text.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Hello there").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Ann").assertIsDisplayed()
            compose.onNodeWithText("Hello there").assertIsDisplayed().performClick()
            // A push shown as a banner posts no app notification.
            assertTrue(appNotifications().isEmpty())
            scenario.onActivity { dashboard ->
                val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
                // single fails unless exactly one of them is ChatActivity, whatever else was
                // started.
                val chat = started.single { it.component?.className == ChatActivity::class.java.name }
                // The chat partner's id is the push's sender_id, parsed to a Long.
                assertEquals(90072L, chat.getParcelableExtra<ChatUser>(EXTRA_CHAT_OTHER_USER)?.id)
            }
        }
    }

    /**
     * CREATED stops the activity, so the dashboard is no longer in front when the push arrives.
     */
    @Test fun aPushWhileTheDashboardIsCoveredIsPostedAsASystemNotification() {
        dashboard().use { scenario ->
            scenario.moveToState(Lifecycle.State.CREATED)
            push()
            // single demands exactly one app notification; its title is the push's display_name.
            assertEquals("Ann", awaitMain(::appNotifications) { it.isNotEmpty() }.single().extras.getString(android.app.Notification.EXTRA_TITLE))
        }
    }

    /**
     * Waits for the presence date node to exist, then reads the online flag through
     * PresenceDatastore.
     */
    @Test fun theSignedInUserShowsAsOnlineWhileTheDashboardShows() {
        dashboard().use {
            // The path contains the userId set in init.
            val date = GlobalContext.get().get<FirebaseDatabase>().reference.child("msg_presence/user-90071/date")
            // Polls on the main thread until the date node exists.
            awaitMain({ date.get().result.exists() }) { it }
            // Another user's chat reads it through the same store.
            var presence: OnlinePresence? = null
            GlobalContext.get().get<PresenceDatastore>().getOnlinePresence(90071L) { presence = it }
            // Runs work posted to the main looper, so the callback has fired before presence is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            // A callback that never fired leaves presence null, so the test fails.
            assertEquals(true, presence?.online)
        }
    }
}
