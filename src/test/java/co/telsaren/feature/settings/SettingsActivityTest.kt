package co.telsaren.feature.settings

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.recordingNavigator
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.FirebaseApp
import com.selbevan.core.navigation.SettingsDestination
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.host.Host

/** Settings (job 54): the screen the navigator opens from my profile hands each row's destination to the navigator. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun aRowOpensItsDestination() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        kit.flags // Remote Config with its in-app defaults (feedback and banner settings the view model reads)
        val calls = mutableListOf<String>()
        Host.install()
        loadKoinModules(module {
            factory<Navigator> { recordingNavigator(calls) }
        })

        ActivityScenario.launch<SettingsActivity>(SettingsActivity.newIntent(context)).use {
            compose.onNodeWithText(context.getString(R.string.notifications)).performScrollTo().performClick()
        }
        assertEquals(listOf("navigateToDestination(${SettingsDestination.Notifications}"), calls.map { it.substringBefore(",") })
    }
}
