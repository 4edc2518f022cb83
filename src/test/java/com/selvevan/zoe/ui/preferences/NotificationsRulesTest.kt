/*
 * Builds NotificationsSettingsViewModel and NotificationsScheduleViewModel directly, each over a
 * fresh in-memory profile whose schedule covers days 1 to 5 from 22:00 to 7:00. settings() sets
 * premium before construction and keeps items observed, so the returned rows reflect that flag and
 * whether the schedule switch is on. The tests read the last row of the settings list and catch
 * events with observers attached before the clicks. No repository call is expected, and any call
 * fails the test.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.selvevan.zoe.business.ScheduleFormat
import com.selvevan.zoe.business.TimeFormat
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.FormattedString
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.QuantityString
import com.selvevan.zoe.model.ResourceMapper
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.MyProfileData
import com.selvevan.zoe.model.entity.view.NotificationSchedule
import com.selvevan.zoe.model.entity.view.NotificationSettings
import com.selvevan.zoe.model.entity.view.PhotoVerification
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.SignUpType
import com.selvevan.zoe.model.entity.view.TimeOfDay
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import strv.ktools.SharedPreferencesProvider
import java.lang.reflect.Proxy

/** Notification settings and quiet hours: the rows the settings list shows and what the schedule hands back. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Formatted and quantity strings throw; only plain strings, arrays and colors resolve.
     */
    private val resources = object : ResourceProvider {
        override fun getStringf() = ResourceMapper<FormattedString> { throw UnsupportedOperationException() }
        override fun getString() = ResourceMapper { context.getString(it) }
        override fun getQuantityString() = ResourceMapper<QuantityString> { throw UnsupportedOperationException() }
        override fun getStringArray() = ResourceMapper { context.resources.getStringArray(it) }
        override fun getColor() = ResourceMapper { context.getColor(it) }
    }
    /**
     * The premium flag set by settings() is kept here in a private SharedPreferences file named
     * "test".
     */
    private val preferences = Preferences(SharedPreferencesProvider { context.getSharedPreferences("test", 0) })
    // The rows below make no requests; any call would fail the test.
    private val userRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ -> throw AssertionError(m.name) } as UserRepository
    /**
     * The end time is earlier than the start, so the window runs across midnight; the settings row
     * labels these five days as weekdays.
     */
    private val weekdayNights = NotificationSchedule(listOf(1L, 2L, 3L, 4L, 5L), TimeOfDay(22, 0), TimeOfDay(7, 0))

    @After fun tearDown() = stopKoin()

    /**
     * Each call builds a new profile whose third notification flag is scheduleEnabled, so tests
     * cannot see one another's changes.
     */
    private fun firebase(scheduleEnabled: Boolean) = object : ProfileFirebase {
        val user = MutableLiveData<State<MyProfile>>(State.Success(MyProfile(
            MyProfileData(interestsKeys = null, lookingForKeys = null, signUpType = SignUpType.EMAIL,
                notificationSettings = NotificationSettings(true, true, scheduleEnabled, weekdayNights)),
            verification = PhotoVerification(VerificationStatusEnum.NONE, VerificationReasonEnum.NONE))))
        override fun getCurrentUser() = user
        override suspend fun getSingleCurrentUser(): MyProfile = (user.value as State.Success).responseData
        override fun setLikesCount(likesCount: Int) {}
    }

    /**
     * Premium must be set before the model is built, as the rows are computed from it; the !!
     * fails if observing did not fill items.
     */
    private fun settings(premium: Boolean, scheduleEnabled: Boolean): Pair<NotificationsSettingsViewModel, List<PreferenceItemView>> {
        preferences.premium = premium
        val model = NotificationsSettingsViewModel(firebase(scheduleEnabled), resources, userRepository, preferences,
            ScheduleFormat(resources, TimeFormat(context)))
        model.items.observeForever {}
        return model to model.items.value!!
    }

    /**
     * With premium and the schedule on, the last row shows both times and the days. Example: 22:00
     * and 7:00 are formatted by the same TimeFormat and joined with " - " plus " (weekdays)", so
     * the check holds for either clock style.
     */
    @Test fun premiumScheduleShowsRangeAndWeekdaysAndOpensTheSchedule() {
        val (model, items) = settings(premium = true, scheduleEnabled = true)
        val time = items.last() as PreferenceItemView.EntryDetail
        val clock = TimeFormat(context)
        assertEquals(clock.timeToString(22, 0) + " - " + clock.timeToString(7, 0) + " (weekdays)", time.detail)
        var event: NotificationsSettingsEvent? = null
        model.events.observeForever { event = it }
        time.onClick()
        assertEquals(NotificationsSettingsEvent.OpenScreen.NotificationSchedule, event)
    }

    /**
     * Without premium the last row is the schedule switch, marked with the premium lock, and no
     * time row is shown at all.
     */
    @Test fun withoutPremiumTheScheduleIsLockedAndHasNoTimeRow() {
        val (_, items) = settings(premium = false, scheduleEnabled = true)
        val scheduled = items.last() as PreferenceItemView.Switch
        assertTrue(scheduled.premiumLock)
        assertEquals(0, items.count { it is PreferenceItemView.EntryDetail })
    }

    /**
     * The schedule model gets no premium flag and no repository; changing days must emit a Result
     * with the full schedule.
     */
    @Test fun changingDaysHandsBackTheWholeScheduleWithItsTimes() {
        val model = NotificationsScheduleViewModel(firebase(true), resources, TimeFormat(context))
        model.items.observeForever {}
        var result: NotificationsScheduleEvent? = null
        model.events.observeForever { result = it }
        val week = model.items.value!!.filterIsInstance<PreferenceItemView.WeekDay>().single()
        // Days are passed as 6 then 0 and must come back in that order, with the 22 and 7 hours
        // kept from the profile.
        week.onClick(listOf(6L, 0L))
        val schedule = (result as NotificationsScheduleEvent.Result).result
        assertEquals(listOf(6L, 0L), schedule.days)
        assertEquals(22L to 7L, schedule.from.hour to schedule.to.hour)
    }
}
