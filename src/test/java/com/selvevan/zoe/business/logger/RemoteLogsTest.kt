/*
 * Sets Remote Config defaults on the kit and drives the remote logger. With the flag on, a line
 * logged after setup must show as a warning under tag FAIL, prefixed with the user id. With the
 * flag off, nothing may appear under that tag.
 */
package com.selvevan.zoe.business.logger

import android.util.Log
import co.telsaren.feature.FeatureTestKit
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Logging: the legacy screens' remote logger (Koin module `logs`) hands its lines to BelvaDex while Remote Config turns it on. */
@RunWith(RobolectricTestRunner::class)
class RemoteLogsTest {
    /**
     * FirebaseApp instances are cleared along with Koin, so the next test's defaults start fresh.
     */
    @After fun tearDown() {
        FirebaseApp.clearInstancesForTest()
        stopKoin()
    }

    private val kit = FeatureTestKit()

    @Test fun aLineReachesBelvaDexUnderTheUserSetUp() {
        kit.remoteDefaults("android_ship_book_enabled" to "true")
        val logger = kit.koin.get<RemoteLogger>()
        // The id given here prefixes every line: 90071 gives "[user 90071] photo upload failed".
        logger.setup(90071)
        logger.log("photo upload failed")
        assertTrue(ShadowLog.getLogsForTag("FAIL").any { it.type == Log.WARN && it.msg == "[user 90071] photo upload failed" })
    }

    @Test fun nothingIsSentWhileRemoteConfigKeepsItOff() {
        kit.remoteDefaults("android_ship_book_enabled" to "false")
        kit.koin.get<RemoteLogger>().log("photo upload failed")
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("FAIL").map { it.msg })
    }
}
