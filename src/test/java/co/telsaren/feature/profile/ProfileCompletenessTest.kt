package co.telsaren.feature.profile

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.recordingNavigator
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import com.selbevan.core.navigation.ProfileCompletenessDestination
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.host.Host

/** Profile completeness (job 37): the checklist of a new profile sends each open step to its screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileCompletenessTest {
    @get:Rule val compose = createEmptyComposeRule()
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun anOpenStepOpensItsScreen() {
        FeatureTestKit().signUp("Ann")
        val calls = mutableListOf<String>()
        Host.install()
        loadKoinModules(module {
            factory<Navigator> { recordingNavigator(calls) }
        })

        ActivityScenario.launch<ProfileCompletenessActivity>(ProfileCompletenessActivity.newIntent(context)).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("0%").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(context.getString(R.string.profile_completeness_about)).performClick()
        }
        assertTrue(calls.single(), calls.single().startsWith("navigateToDestination(${ProfileCompletenessDestination.Bio::class.java.name}@"))
    }
}
