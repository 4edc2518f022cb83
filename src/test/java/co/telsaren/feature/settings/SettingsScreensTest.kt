/*
 * Launches settings activities straight from intents that name their type, each time with a user
 * already signed in through AccountTestKit when the class is built. One test follows a Security
 * row to the password screen. One signs out through two confirmations, waits for the unique logout
 * work to succeed and for the screen to finish. One picks German and checks the AppCompat
 * application locales, then resets them whatever the outcome.
 */
package co.telsaren.feature.settings

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.telsaren.feature.settings.data.NestedSettingsType
import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.ui.nested.NestedSettingsActivity
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceActivity
import com.selvevan.common.ui.resources.R
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.ui.preferences.PasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings activities that the settings open: nested settings, manage account and language. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() {
        // Every test builds an AccountTestKit, so its WorkManager is dropped after each test,
        // before Koin stops.
        account.forgetWorkManager()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    // A signed-in user, and WorkManager for the logout.
    private val account = AccountTestKit().apply { signIn(signUpByEmail()) }

    @Test fun aSecurityRowOpensItsDestination() {
        ActivityScenario.launch<NestedSettingsActivity>(NestedSettingsActivity.newIntent(context, NestedSettingsType.Security)).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.change_password_lowercase)).performClick()
            scenario.onActivity { assertEquals(PasswordActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className) }
        }
    }

    /**
     * The test needs the activity itself to poll isFinishing after the scenario's callbacks.
     */
    @Test fun signingOutAsksFirstThenLogsOutAndCloses() {
        lateinit var activity: SingleChoiceActivity
        ActivityScenario.launch<SingleChoiceActivity>(SingleChoiceActivity.newIntent(context, SingleChoiceType.ManageAccount)).use { scenario ->
            scenario.onActivity { activity = it }
            compose.onNodeWithText(context.getString(R.string.sign_out)).performClick()
            compose.onNodeWithText(context.getString(R.string.confirm)).performClick()
            // After the first confirm tap, more than one node carries that text. onNodeWithText
            // would fail on several matches, so the last one in tree order is tapped.
            compose.onAllNodesWithText(context.getString(R.string.confirm)).onLast().performClick()
            // The app's logout runs as work in the background.
            val logout = WorkManager.getInstance(context)
            // singleOrNull gives null while there is no logout entry or more than one, so polling
            // goes on until exactly one entry has SUCCEEDED.
            account.kit.await({ logout.getWorkInfosForUniqueWork("logout").get().singleOrNull()?.state }) { it == WorkInfo.State.SUCCEEDED }
            // Each poll idles the main looper, so tasks posted after the logout can run before
            // isFinishing is read.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
        }
    }

    @Test fun aPickedLanguageBecomesTheAppLanguage() {
        lateinit var activity: SingleChoiceActivity
        // The finally block resets the application locales even when an assertion fails, so German
        // does not carry into later tests.
        try {
            ActivityScenario.launch<SingleChoiceActivity>(SingleChoiceActivity.newIntent(context, SingleChoiceType.Language)).use { scenario ->
                scenario.onActivity { activity = it }
                // The de row must lead to the language tag "de" below.
                compose.onNodeWithText(context.getString(R.string.settings_language_de)).performScrollTo().performClick()
                compose.onNodeWithText(context.getString(R.string.done)).performClick()
                compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
                // AppCompat reads them through a live AppCompat activity (none may be left once this one is gone).
                assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
            }
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }
}
