/*
 * Signs a user up, marks PremiumProvider active, opens the premium tutorial and clicks the likes
 * follow-up button. Through the activity's Robolectric shadow, it then checks that
 * DashboardActivity was started with extra_section "Likes". The page is found by its headline
 * string and the button by its label, both read from resources, so changing either string changes
 * what the test finds.
 */
package com.selvevan.zoe.ui.premium

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.common.ui.resources.R
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.premium.tutorial.PremiumTutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Premium tutorial, which paid users get instead of the paywall: the paid features are shown in turn, and a feature's button leads to where it is used. */
@RunWith(RobolectricTestRunner::class)
class PremiumTutorialTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    @Test fun theLikesButtonOpensTheLikesTab() {
        forgetKoinComposeDefaults()
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        // isActive is set before the activity launches, so the screen starts with it already on.
        kit.koin.get<PremiumProvider>().isActive = true
        Host.install()
        val context = kit.koin.get<android.content.Context>()
        ActivityScenario.launch<PremiumTutorialActivity>(PremiumTutorialActivity.newIntent(context)).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.premium_tutorial_likes_description_headline)).assertExists()
            compose.onNodeWithText(context.getString(R.string.premium_tutorial_likes_follow_up_button)).performClick()
            // Lets the click's recomposition and navigation settle before the started intent is
            // read.
            compose.waitForIdle()
            scenario.onActivity {
                // nextStartedActivity takes the next intent this activity started from the
                // shadow's queue.
                val dashboard = shadowOf(it).nextStartedActivity
                assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
                assertEquals("Likes", dashboard.getStringExtra("extra_section"))
            }
        }
    }
}
