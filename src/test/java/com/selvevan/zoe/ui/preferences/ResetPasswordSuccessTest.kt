/*
 * Launches the reset-password success screen for a signed-up user through ActivityScenario and
 * drives its Compose content. The title must be present. Tapping the button must start an activity
 * whose action is ACTION_MAIN and whose only category is the email-app one.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.common.ui.resources.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Forgot password, reset success: the success screen that the forgotten-password screen opens sends the user to the email app. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordSuccessTest {
    /**
     * An empty rule hosts nothing itself; it attaches to whatever Compose content the launched
     * activity sets.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The Koin Compose defaults are forgotten at both ends of the test, around the Koin context
     * the kit starts.
     */
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    @Test fun theScreenShowsTheEmailAndItsButtonOpensTheEmailApp() {
        forgetKoinComposeDefaults()
        val kit = FeatureTestKit()
        Host.install()
        kit.signUp("Ann")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        ActivityScenario.launch<ResetPasswordSuccessActivity>(ResetPasswordSuccessActivity.newIntent(context)).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.reset_password_success_title)).assertExists()
            compose.onNodeWithText(context.getString(R.string.reset_password_success_button)).performClick()
            // Lets the click's work finish before the started activity is read.
            compose.waitForIdle()
            scenario.onActivity {
                val mail = shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_MAIN, mail.action)
                // The categories must equal exactly this one-element set.
                assertEquals(setOf(Intent.CATEGORY_APP_EMAIL), mail.categories)
            }
        }
    }
}
