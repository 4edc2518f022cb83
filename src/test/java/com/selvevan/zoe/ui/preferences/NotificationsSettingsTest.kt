/*
 * Runs the notification settings and schedule activities against stubs/backend for a new user.
 * switchIn finds the first SwitchMaterial in a row's view tree, and settings() reads the
 * notification settings from the activity's view model. The first test waits for the previews
 * switch, checks the premium mark, taps the row and waits until the stored preview flag is off. It
 * then feeds a weekend schedule into onActivityResult and waits until it is saved. The second test
 * changes the start time on the schedule screen and reads the result the activity sets.
 */
package com.selvevan.zoe.ui.preferences

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.telsaren.feature.FeatureTestKit
import com.google.android.material.switchmaterial.SwitchMaterial
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityNotificationsSettingsBinding
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.NotificationSchedule
import com.selvevan.zoe.model.entity.view.NotificationSettings
import com.selvevan.zoe.model.entity.view.TimeOfDay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Notification settings and quiet hours against stubs/backend: a switch is stored, and the quiet hours picked on the schedule screen are saved. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit().also { Host.install() }

    /**
     * Depth-first: a view that is itself a SwitchMaterial is returned, otherwise the first match
     * among its children, and null for any other leaf.
     */
    private fun switchIn(view: View): SwitchMaterial? = view as? SwitchMaterial ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { switchIn(group.getChildAt(it)) }
    }

    /**
     * Null until the view model's profile state is Success, so await keeps polling while it loads.
     */
    private fun settings(activity: NotificationsSettingsActivity) = (activity.createViewModel().profile.value as? State.Success)?.responseData?.profileData?.notificationSettings

    @Test fun previewsAreSwitchedOffAndQuietHoursSaved() {
        kit.signUp("Ann")
        val activity = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, NotificationsSettingsActivity.newIntent(kit.koin.get())).setup().get()
        val list = (activity.getBinding() as ActivityNotificationsSettingsBinding).rvNotificationsSettingsItems
        // Rows are taken by list position: row 1 holds the previews switch, which must start
        // checked, and row 5 holds the quiet hours.
        kit.await({ list.getChildAt(1)?.let(::switchIn) }) { it?.isChecked == true }
        // An unpaid user sees the premium mark in place of the quiet hours' switch.
        val premiumMark = (list.getChildAt(5) as ViewGroup).getChildAt(2) as TextView
        assertEquals(View.VISIBLE to activity.getString(R.string.premium), premiumMark.visibility to premiumMark.text.toString())

        // The previews row toggles its switch when tapped.
        list.getChildAt(1).performClick()
        kit.await({ settings(activity) }) { it?.messagePreview == false }

        // The schedule screen hands back the quiet hours: weekends from 23:00 to 8:00.
        val weekends = NotificationSchedule(listOf(6L, 0L), TimeOfDay(23, 0), TimeOfDay(8, 0))
        // The result goes straight into onActivityResult under request code 109, with the schedule
        // parcelled under "extra_schedule", as the schedule screen hands it back.
        activity.onActivityResult(109, Activity.RESULT_OK, Intent().putExtra("extra_schedule", weekends))
        // Waits until the stored days are 6 and 0, then checks the saved hours 23 and 8.
        val saved = kit.await({ settings(activity) }) { it?.schedule?.days == listOf(6L, 0L) }!!.schedule
        assertEquals(23L to 8L, saved.from.hour to saved.to.hour)
    }

    @Test fun aPickedStartTimeIsHandedBackWithTheDays() {
        kit.signUp("Eve")
        val activity = Robolectric.buildActivity(NotificationsScheduleActivity::class.java, NotificationsScheduleActivity.newIntent(kit.koin.get())).setup().get()
        // The schedule's rows must be built before the time is changed.
        kit.await({ activity.createViewModel().items.value }) { !it.isNullOrEmpty() }

        // The first argument true sets the start time: the result must carry 21:30 as its from
        // time.
        activity.createViewModel().changeTime(true, 21, 30)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<NotificationSchedule>("extra_schedule")!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(21L to 30L, result.from.hour to result.from.minute)
    }
}
