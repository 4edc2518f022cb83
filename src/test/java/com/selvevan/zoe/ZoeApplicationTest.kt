/*
 * Checks that the test application is ZoeApplication and that its start-up leaves a global Koin
 * context bound to that same instance, with at least one FirebaseApp set up.
 */
package com.selvevan.zoe

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoeApplicationTest {
    @After fun tearDown() = stopKoin()

    @Test fun startsKoinWithTheAppModules() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is ZoeApplication)
        val koin = GlobalContext.get()
        // assertSame compares identity, so a different Context would fail.
        assertSame(app, koin.get<android.content.Context>())
        assertTrue(com.google.firebase.FirebaseApp.getApps(app).isNotEmpty())
    }
}
