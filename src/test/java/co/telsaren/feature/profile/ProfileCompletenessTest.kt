/*
 * Signs up a user, writes a bio so that one completeness step counts as done, then opens the
 * completeness screen and taps both the done step and an open step. The shadow application queues
 * every started activity. Exactly one intent, for the multiple-choice profile detail screen, must
 * be queued afterwards.
 */
package co.telsaren.feature.profile

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity
import com.selvevan.common.ui.resources.R
import com.selbevan.core.data.ProfileRepository
import kotlinx.coroutines.runBlocking
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Profile completeness: the checklist shows a done step as done (it takes no tap) and sends each open step to its screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileCompletenessTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The reset runs before the kit is built, so the kit starts with no defaults kept from another
     * test.
     */
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun aDoneStepShowsAndAnOpenStepOpensItsScreen() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        // The about step is done.
        runBlocking { kit.koin.get<ProfileRepository>().updateBio("Likes long walks") }
        Host.install()

        ActivityScenario.launch<ProfileCompletenessActivity>(ProfileCompletenessActivity.newIntent(context)).use {
            // The percentage shown with only the about step done shows that the bio has been read
            // before any tap.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("25%").fetchSemanticsNodes().isNotEmpty() }
            // The done step is tapped as well, to prove that tapping it starts nothing.
            compose.onNodeWithText(context.getString(R.string.profile_completeness_about)).performClick()
            compose.onNodeWithText(context.getString(R.string.profile_completeness_looking_for)).performClick()
        }
        // Only the open step opened its screen, through the app's navigator.
        val opened = shadowOf(context as Application).nextStartedActivity
        assertEquals(ProfileDetailMultipleActivity::class.java.name, opened.component?.className)
        // Each nextStartedActivity call removes one intent, so null here means the two taps
        // started only one activity.
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
