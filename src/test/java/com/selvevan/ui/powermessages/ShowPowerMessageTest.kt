package com.selvevan.ui.powermessages

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockAuthenticator
import co.telsaren.core.security.ScreenLockDataSource
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.RelationChangeManager
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.Match
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageAction
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageResult
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.ui.powermessages.di.powerMessagesModule
import com.selvevan.ui.powermessages.show.ShowPowerMessage
import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity
import com.selvevan.ui.powermessages.show.ShowPowerMessageRequest
import java.lang.reflect.Proxy
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.host.Host

/** Power messages (job 31): a received message is shown; matching answers the opener with the user and Accept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowPowerMessageTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin()

    private val swipes = mutableListOf<Any?>()
    private val message = PowerMessage(UserId(5), "Hello there", "Ana", null, null, null, matched = false)

    private class Lock : ScreenLockDataSource { override var screenLockEnabled = false }

    /** The message is kept locally, as the chat list saves it; a like answers with the match. */
    private fun repositories() = module {
        single<PowerMessagesRepository> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PowerMessagesRepository::class.java)) { _, method, _ ->
                if (method.name.startsWith("loadPowerMessage")) message else null
            } as PowerMessagesRepository
        }
        single<SwipingRepository> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SwipingRepository::class.java)) { _, method, args ->
                if (method.name == "sendSwipe") { swipes += args!![0]; Match(message.id, message.name, null, false) } else null
            } as SwipingRepository
        }
        single { RelationChangeManager() }
        single { EventTracker(emptySet()) }
        single { ScreenLockAuthenticator(KeyStoreManager(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }), Lock()) }
    }

    @Test fun matchingAReceivedMessageReturnsTheUserAndAccept() {
        Host.install()
        startKoin { modules(powerMessagesModule, repositories()) }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val contract = ShowPowerMessage()
        val request = ShowPowerMessageRequest(message.id, received = true, declined = false, AnalyticsEvent.PowerMessageReceivedOpen.Origin.Chat, relationToMe = true)
        val scenario = ActivityScenario.launchActivityForResult<ShowPowerMessageActivity>(contract.createIntent(context, request))

        compose.onNodeWithText("Hello there").assertExists()
        compose.onNodeWithText(context.getString(com.selvevan.common.ui.resources.R.string.power_message_match_and_chat)).performClick()
        compose.waitForIdle()
        // The swipe is sent from a background coroutine; the screen closes once it answers.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }

        assertEquals(listOf(LikeSwipe(message.id)), swipes.toList())
        val result = scenario.result
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(ShowPowerMessageResult(message.id, ShowPowerMessageAction.Accept), contract.parseResult(result.resultCode, result.resultData))
    }
}
