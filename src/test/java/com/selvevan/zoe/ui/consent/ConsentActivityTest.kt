/*
 * Launches ConsentActivity for a result under Robolectric, with a real WorkManager and with Koin
 * running after Host.install(), then presses consent or close in its Compose UI. The first test
 * checks RESULT_OK, the stored flag in Preferences and exactly one work item tagged with
 * UpdateConsentWorker's class name. The second test presets the flag to true, then checks
 * RESULT_CANCELED and that the flag is cleared. Each test initializes WorkManager itself, and
 * WorkManager.initialize throws if an instance already exists, so tearDown must reset the
 * process-wide instance.
 */
package com.selvevan.zoe.ui.consent

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.business.worker.UpdateConsentWorker
import com.selvevan.zoe.model.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.host.Host

/** Sensitive data consent: the screen opened as the navigator opens it takes the answer, queues its sync and closes with OK. */
@RunWith(RobolectricTestRunner::class)
class ConsentActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() {
        stopKoin()
        forgetKoinComposeDefaults()
        // WorkManager is one per process: the next test that sets up its own starts from none.
        WorkManagerImpl.setDelegate(null)
        // setDelegate clears only the delegated instance. The one that initialize stored is kept
        // in the private sDefaultInstance field, which is reached by reflection and set to null.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test fun consentingClosesTheScreenWithOkAndQueuesTheSync() {
        forgetKoinComposeDefaults()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Must come before the screen is launched, because the consent click enqueues work through
        // this instance.
        WorkManager.initialize(context, Configuration.Builder().build())
        Host.install()

        // launchActivityForResult is what makes scenario.result available; reading result waits
        // until the activity has finished.
        ActivityScenario.launchActivityForResult<ConsentActivity>(ConsentActivity.newIntent(context)).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.consent_button_consent)).performClick()
            // Lets the click's recomposition and callbacks settle before the result is read.
            compose.waitForIdle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }

        assertTrue(GlobalContext.get().get<Preferences>().privateDataConsentGiven)
        // get() blocks on the work query's future; exactly one entry means the click enqueued the
        // worker once.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag(UpdateConsentWorker::class.java.name).get().size)
    }

    /** Closing the screen declines: a consent given before is no longer stored as given. */
    @Test fun closingDeclinesTheStoredConsent() {
        forgetKoinComposeDefaults()
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManager.initialize(context, Configuration.Builder().build())
        Host.install()
        // Written once the Koin context is running and before launch, so the screen starts from a
        // stored yes that closing must then undo.
        GlobalContext.get().get<Preferences>().privateDataConsentGiven = true

        ActivityScenario.launchActivityForResult<ConsentActivity>(ConsentActivity.newIntent(context)).use { scenario ->
            compose.onNodeWithContentDescription(context.getString(R.string.close)).performClick()
            compose.waitForIdle()
            assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
        }

        assertFalse(GlobalContext.get().get<Preferences>().privateDataConsentGiven)
    }
}
