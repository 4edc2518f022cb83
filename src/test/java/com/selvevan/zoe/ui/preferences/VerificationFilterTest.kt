package com.selvevan.zoe.ui.preferences

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selvevan.core.Navigator
import com.selvevan.zoe.databinding.ActivityVerificationFilterBinding
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Verified-only filter (job 42): the filter's verification screen sends the user on to verify, passing the photo-upload flag, and closes. */
@RunWith(RobolectricTestRunner::class)
class VerificationFilterTest {
    @After fun tearDown() = stopKoin()

    @Test fun verifyOpensVerificationAndCloses() {
        val verifications = mutableListOf<Any?>()
        Host.install()
        loadKoinModules(module {
            // The Navigator records where it is asked to go.
            factory<Navigator> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
                    if (method.name == "navigateToVerification") verifications += args!![0]; null
                } as Navigator
            }
        })
        val context = ApplicationProvider.getApplicationContext<Context>()

        ActivityScenario.launch<VerificationFilterActivity>(VerificationFilterActivity.newIntent(context, true)).use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                (activity.getBinding() as ActivityVerificationFilterBinding).btnPrimary.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(activity.isFinishing)
            }
        }

        assertEquals(listOf(true), verifications)
    }
}
