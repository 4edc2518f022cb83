/*
 * Builds ConsentViewModel directly, without Koin. It uses a Preferences over a named
 * SharedPreferences file and an EventTracker given an empty set, then calls updateConsent(true)
 * and idles the main looper. The callback must fire once with true, and both the stored flag and
 * the consentGiven LiveData must read true afterwards.
 */
package com.selvevan.zoe.ui.consent

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.telsaren.properties.ZoeApplicationProperties
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.model.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strv.ktools.SharedPreferencesProvider

/** Sensitive data consent: the answer is stored and handed back to the screen's host. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After fun tearDown() = stopKoin()

    @Test fun consentIsStoredAndReported() {
        // Mode 0 is Context.MODE_PRIVATE; the named file keeps these values apart from the app's
        // default preferences.
        val preferences = Preferences(SharedPreferencesProvider { app.getSharedPreferences("consent", 0) })
        val model = ConsentViewModel(ZoeApplicationProperties(app), EventTracker(emptySet()), preferences)
        // The empty observer keeps consentGiven active while updateConsent runs.
        model.consentGiven.observeForever {}
        val answers = mutableListOf<Boolean>()

        model.updateConsent(true) { answers += it }
        // Idled so anything updateConsent posts to the main thread runs before the asserts;
        // without it, answers could still be empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), answers)
        assertTrue(preferences.privateDataConsentGiven)
        assertEquals(true, model.consentGiven.value)
    }
}
