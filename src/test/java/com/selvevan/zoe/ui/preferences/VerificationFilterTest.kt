/*
 * Opens the verification filter screen with its flag set to true and taps the primary button. It
 * checks that the screen finishes and starts profile verification with extra_upload_profile_photo
 * set to true. The main looper is idled before and after the click so that posted work has run.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selvevan.zoe.databinding.ActivityVerificationFilterBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Verified-only filter: the filter's verification screen sends the user on to verify, passing the photo-upload flag, and closes. */
@RunWith(RobolectricTestRunner::class)
class VerificationFilterTest {
    @After fun tearDown() = stopKoin()

    @Test fun verifyOpensVerificationAndCloses() {
        Host.install()
        val context = ApplicationProvider.getApplicationContext<Context>()

        // The second newIntent argument is true, and the test expects it to reach the started
        // intent as the extra read below.
        ActivityScenario.launch<VerificationFilterActivity>(VerificationFilterActivity.newIntent(context, true)).use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                (activity.getBinding() as ActivityVerificationFilterBinding).btnPrimary.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(activity.isFinishing)
                // Takes the next intent this activity started from the shadow's queue.
                val verification = shadowOf(activity).nextStartedActivity
                assertEquals(ProfileVerificationActivity::class.java.name, verification.component?.className)
                assertEquals(true, verification.getBooleanExtra("extra_upload_profile_photo", false))
            }
        }
    }
}
