/*
 * Signs up Eve and Bob, opens the report screen for Eve's id and drives its data-bound view model.
 * The send flag stays false with no reason, and stays false with only the last reason picked; it
 * turns true once a comment is set. The test then clicks the Send text view, found by walking the
 * window's views, and waits for the activity to finish with RESULT_OK.
 */
package com.selvevan.zoe.ui.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Report a user against stubs/backend: a report needs a reason, and "other" a comment. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    @Test fun aReasonIsNeededThenTheReportIsSentAndTheScreenCloses() {
        val eve = kit.signUp("Eve")
        kit.signUp("Bob")
        Host.install()
        val intent = ReportActivity.newIntent(kit.koin.get(), eve.value, false)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The view model is read from the binding, so the test changes the same state the layout
        // shows.
        val model = activity.binding.mViewModel!!

        assertEquals(false, model.sendEnable.value)
        // Picking the last reason alone keeps sending off; the next assertions show that this
        // reason also needs a comment.
        model.listener.select(model.items.last())
        assertEquals(false, model.sendEnable.value)
        model.comment.value = "Rude messages"
        assertEquals(true, model.sendEnable.value)
        // The !! fails the test if no TextView shows exactly the Send string.
        viewWith(activity.window.decorView, activity.getString(R.string.send))!!.performClick()

        kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals text exactly, or null
     * when none does.
     */
    private fun viewWith(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWith(view.getChildAt(it), text) }
        else -> null
    }
}
