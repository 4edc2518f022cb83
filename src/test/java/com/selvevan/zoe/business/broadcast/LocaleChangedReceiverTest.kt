package com.selvevan.zoe.business.broadcast

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Language: a change of the device language reaches the app's locale receiver (manifest), which asks Play's
 * split install for each device language not yet installed; Play is absent here, so the request fails quietly.
 */
@RunWith(RobolectricTestRunner::class)
class LocaleChangedReceiverTest {
    @After fun tearDown() = stopKoin()

    @Config(qualifiers = "de-rDE")
    @Test fun aDeviceLanguageChangeReachesTheLocaleReceiver() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(Intent.ACTION_LOCALE_CHANGED)
        assertEquals(listOf(LocaleChangedReceiver::class.java), shadowOf(app).getReceiversForIntent(intent).map { it.javaClass })

        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
