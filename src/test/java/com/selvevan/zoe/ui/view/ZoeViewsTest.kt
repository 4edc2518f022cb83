/*
 * Runs two Robolectric tests under a plain Application, so the app's own Application class is not
 * created. TimeTextView must show "Now" for a date ten seconds old and an HH:mm time for one three
 * hours old. WebViewViewModel's toolbarTitle must follow url as its host, or be empty when url is
 * null.
 */
package com.selvevan.zoe.ui.view

import androidx.test.core.app.ApplicationProvider
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared views of the zoe screens: message times and the web page title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZoeViewsTest {
    @After fun tearDown() = stopKoin()

    @Test fun aMessageUnderAMinuteOldShowsNowAndAnOlderOneItsTime() {
        val view = TimeTextView(ApplicationProvider.getApplicationContext(), null)
        view.setDate(Date(System.currentTimeMillis() - 10_000L))
        assertEquals("Now", view.text.toString())
        // 3 × 3,600,000 ms is three hours, well past the one-minute "Now" window.
        val older = Date(System.currentTimeMillis() - 3 * 3_600_000L)
        view.setDate(older)
        // The expected time uses the JVM default locale and time zone.
        assertEquals(java.text.SimpleDateFormat("HH:mm").format(older), view.text.toString())
    }

    @Test fun theWebPageTitleIsTheHostOfItsUrl() {
        val model = WebViewViewModel()
        // An observer keeps toolbarTitle active, so its value is current when read below.
        model.toolbarTitle.observeForever {}
        model.url.value = "https://help.example.org/faq?q=1"
        assertEquals("help.example.org", model.toolbarTitle.value)
        // A null url must give an empty title, not the previous host.
        model.url.value = null
        assertEquals("", model.toolbarTitle.value)
    }
}
