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
import co.telsaren.core.recordingNavigator
import co.telsaren.core.unused
import co.telsaren.feature.settings.data.NestedSettingsType
import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.di.settingsModule
import co.telsaren.feature.settings.ui.nested.NestedSettingsActivity
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceActivity
import com.selbevan.core.data.FreezeAccountHelper
import com.selbevan.core.data.LogoutScheduler
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import co.telsaren.feature.forgetKoinComposeDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** The settings activities the navigator opens: nested settings (job 54), manage account and language (job 55). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()
    private var loggedOut = false
    init {
        Host.install()
        loadKoinModules(listOf(settingsModule, module {
            single { EventTracker(emptySet()) }
            factory<Navigator> { recordingNavigator(calls) }
            single<LogoutScheduler> { object : LogoutScheduler { override fun scheduleLogout() { loggedOut = true } } }
            // No implementation of the local freeze is in the tree yet; signing out never calls it.
            single<FreezeAccountHelper> { unused() }
        }))
    }

    @Test fun aSecurityRowOpensItsDestination() {
        ActivityScenario.launch<NestedSettingsActivity>(NestedSettingsActivity.newIntent(context, NestedSettingsType.Security)).use {
            compose.onNodeWithText(context.getString(R.string.change_password_lowercase)).performClick()
        }
        assertEquals(listOf("navigateToDestination(Password"), calls.map { it.substringBefore(",") })
    }

    @Test fun signingOutAsksFirstThenLogsOutAndCloses() {
        lateinit var activity: SingleChoiceActivity
        ActivityScenario.launch<SingleChoiceActivity>(SingleChoiceActivity.newIntent(context, SingleChoiceType.ManageAccount)).use { scenario ->
            scenario.onActivity { activity = it }
            compose.onNodeWithText(context.getString(R.string.sign_out)).performClick()
            compose.onNodeWithText(context.getString(R.string.confirm)).performClick()
            compose.onAllNodesWithText(context.getString(R.string.confirm)).onLast().performClick()
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); loggedOut }
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
        }
    }

    @Test fun aPickedLanguageBecomesTheAppLanguage() {
        lateinit var activity: SingleChoiceActivity
        try {
            ActivityScenario.launch<SingleChoiceActivity>(SingleChoiceActivity.newIntent(context, SingleChoiceType.Language)).use { scenario ->
                scenario.onActivity { activity = it }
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
