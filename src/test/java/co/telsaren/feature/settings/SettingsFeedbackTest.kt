/*
 * Tests the rating flow from the settings feedback banner. The kit is built with the class,
 * installing the host and signing up before each test. rate() taps the banner and one emoji,
 * checks that the user is marked as having given feedback, and returns the last started intent.
 * Each test then checks where that intent leads and which score was stored.
 */
package co.telsaren.feature.settings

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.FirebaseApp
import com.selvevan.common.ui.resources.R
import com.selvevan.core.ApplicationProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.host.Host

/**
 * Rate the app: the settings feedback banner asks with the emoji dialog; the app's navigator sends a top
 * score to the Play Store listing and any other score to a feedback e-mail; the answer is kept.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFeedbackTest {
    @get:Rule val compose = createEmptyComposeRule()
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Host.install() runs before the sign-up, while the test class is being built.
     */
    private val kit = FeatureTestKit().also {
        Host.install()
        it.signUp("Ann")
        it.flags
    }

    /** Taps the banner, then the emoji of this score (1 to 5); answers what the app opened. */
    private fun rate(emoji: String): Intent {
        ActivityScenario.launch<SettingsActivity>(SettingsActivity.newIntent(context)).use {
            compose.onNodeWithText(context.getString(R.string.settings_feedback_banner_title)).performScrollTo().performClick()
            compose.onNodeWithText(emoji).performClick()
            // The screen goes idle before the scenario closes, so the stored answer and the
            // started intent exist when they are checked.
            compose.waitForIdle()
        }
        assertTrue(kit.user.feedbackGiven)
        // Started intents are removed one by one until none is left, and only the last is kept.
        // last() throws if nothing was started.
        return generateSequence { shadowOf(context).nextStartedActivity }.last()
    }

    @Test fun aTopScoreOpensTheStoreListing() {
        val opened = rate("\uD83D\uDE0D")

        // The action and the address are compared as one pair against the store URL from
        // ApplicationProperties.
        assertEquals(Intent.ACTION_VIEW to kit.koin.get<ApplicationProperties>().appStoreUrl, opened.action to opened.dataString)
        assertEquals(5, kit.user.feedbackEmoji)
    }

    @Test fun aLowerScoreWritesAFeedbackMail() {
        val opened = rate("\uD83D\uDE42")

        // The mail intent is carried inside the opened intent under EXTRA_INTENT, so its fields
        // are read from there.
        val mail = opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        assertEquals(context.getString(R.string.feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(4, kit.user.feedbackEmoji)
    }
}
