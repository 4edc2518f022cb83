/*
 * Checks that a logout requested through LogoutScheduler runs as unique WorkManager work named
 * "logout", succeeds, and leaves the kit's signed-up user logged out. The user is first asserted
 * logged in, so the last assertion can only pass if the work ended the session.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.awaitMain
import com.selbevan.core.data.LogoutScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A logout asked for anywhere in the app ends the signed-in user's session in the background. */
@RunWith(RobolectricTestRunner::class)
class LogoutWorkerTest {
    @After fun tearDown() = stopKoin()

    @Test fun scheduledLogoutEndsTheSessionOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        val userProvider = kit.user
        assertTrue(userProvider.isLoggedIn)

        val scheduler = kit.koin.get<LogoutScheduler>()
        scheduler.scheduleLogout()

        val workManager = WorkManager.getInstance(context)
        // Polls on the main thread until the work is finished; single() also fails the test if the
        // unique name holds more than one run.
        val state = awaitMain({ workManager.getWorkInfosForUniqueWork("logout").get().single().state }) { it.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertFalse(userProvider.isLoggedIn)
    }
}
