/*
 * Runs the power-message screen end to end under Robolectric. First a power-message swipe is sent
 * at Ben through the swiping repository, and Ben signs in. Then the screen is opened for a result
 * through the ShowPowerMessage contract, with a request for a received message from Ana. The test
 * waits for the message text to show, taps the match-and-chat button and waits for the activity to
 * finish. Last, it checks the result code and the result that the same contract parses back.
 */
package com.selvevan.ui.powermessages

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.PowerMessageSwipe
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageAction
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageResult
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.ui.powermessages.show.ShowPowerMessage
import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity
import com.selvevan.ui.powermessages.show.ShowPowerMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Power messages: a message received on stubs/backend is shown; matching answers the opener with the user and Accept. */
@RunWith(RobolectricTestRunner::class)
class ShowPowerMessageTest {
    /**
     * The empty rule launches no activity itself: ActivityScenario below starts the screen, and
     * this rule only finds and clicks its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Koin's context is global, so it is stopped after each test and the Compose defaults are
     * forgotten; the next test then starts from scratch.
     */
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    /**
     * The defaults are also forgotten as the kit is built for each test instance, before any
     * screen is composed.
     */
    private val kit = FeatureTestKit().also { forgetKoinComposeDefaults() }

    @Test fun matchingAReceivedMessageReturnsTheUserAndAccept() {
        val ben = kit.signUp("Ben")
        val ana = kit.signUp("Ana")
        // sendSwipe suspends, so runBlocking makes the swipe complete before Ben is signed in
        // below.
        runBlocking { kit.koin.get<SwipingRepository>().sendSwipe(PowerMessageSwipe(ben, "Hello there")) }
        kit.signIn(ben)
        Host.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val contract = ShowPowerMessage()
        val request = ShowPowerMessageRequest(ana, received = true, declined = false, AnalyticsEvent.PowerMessageReceivedOpen.Origin.Chat, relationToMe = true)
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launchActivityForResult<ShowPowerMessageActivity>(contract.createIntent(context, request)).use { scenario ->
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); runCatching { compose.onNodeWithText("Hello there").assertExists() }.isSuccess }
            // The label is read from resources, so the tap follows the string the screen actually
            // shows.
            compose.onNodeWithText(context.getString(com.selvevan.common.ui.resources.R.string.power_message_match_and_chat)).performClick()
            // Lets the click's recomposition settle before the polling below starts.
            compose.waitForIdle()
            // The like back is sent from a background coroutine; the screen closes once the server answers with the match.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }

            // The result is read only after the wait above has seen the activity finishing.
            val result = scenario.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            // parseResult turns the code and the intent data back into the result, which must name
            // Ana with Accept.
            assertEquals(ShowPowerMessageResult(ana, ShowPowerMessageAction.Accept), contract.parseResult(result.resultCode, result.resultData))
        }
    }
}
