/*
 * Launches the verification success activity through its own newIntent under Robolectric, checks
 * that the headline shows the verification string, clicks the primary button and expects the
 * activity to finish. Host.install runs before the launch, and the main looper is idled before
 * each check so posted work has run.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.LayoutEmptyScreenBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Photo verification, request pending: the success screen opened as the navigator opens it closes on Done. */
@RunWith(RobolectricTestRunner::class)
class VerificationSuccessTest {
    /**
     * Clears the global Koin context after each test, so the next test can start its own.
     */
    @After fun tearDown() = stopKoin()

    @Test fun doneClosesTheScreen() {
        Host.install()
        val context = ApplicationProvider.getApplicationContext<Context>()

        ActivityScenario.launch<VerificationSuccessActivity>(VerificationSuccessActivity.newIntent(context)).use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                // The cast holds only while the activity inflates the empty-screen layout; any
                // other binding fails the test with a ClassCastException.
                val binding = activity.getBinding() as LayoutEmptyScreenBinding
                assertEquals(context.getString(R.string.empty_verification_headline), binding.tvHeadline.text.toString())
                binding.btnPrimary.performClick()
                // Idling again runs whatever the click posted before isFinishing is read.
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(activity.isFinishing)
            }
        }
    }
}
