/*
 * Tests setDeepLink on a TextView. The link text is split into URLSpans, and each span is clicked
 * in the order it appears. The test then reads, from the host activity's shadow, the intent each
 * click started: the app's own link opens DashboardActivity with the link in its "branch" extra,
 * and the other link opens a browser ACTION_VIEW intent.
 */
package com.selvevan.zoe.ui.binding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkTextTest {
    /**
     * A resumed plain activity whose context the TextView uses, so the span clicks start
     * activities that its shadow records.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup()

    /**
     * The host is destroyed first, then the looper runs what that posted, before Koin stops.
     */
    @After fun tearDown() {
        host.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
    }

    // deepLinkText (the chat message bindings): the app's own links open the dashboard with the link, others the browser
    @Test fun appLinksOpenTheAppAndOtherLinksTheBrowser() {
        // The app theme wraps the host activity, so clicks still go through the host.
        val view = TextView(ContextThemeWrapper(host.get(), R.style.Theme_Zoe))
        view.setDeepLink("See https://telsaren.app/offer or https://example.com")
        // getSpans does not promise text order, so the spans are sorted by their start; the app
        // link comes first.
        val spans = (view.text as Spanned).let { text -> text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) } }
        val started = shadowOf(host.get())
        // The destructuring needs at least two spans and throws if fewer were made; each click is
        // followed at once by reading the intent it started.
        val (app, browser) = spans.map { span -> span.onClick(view); started.nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, app.component?.className)
        assertEquals("https://telsaren.app/offer", app.getStringExtra("branch"))
        // Comparing the action and the data together as a pair checks both in one assertion.
        assertEquals(Intent.ACTION_VIEW to "https://example.com", browser.action to browser.dataString)
    }
}
