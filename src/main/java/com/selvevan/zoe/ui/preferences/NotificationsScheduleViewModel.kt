/*
 * Turns the current user's profile into preference rows for editing the notification schedule, and
 * keeps a working copy of that schedule as edits arrive. Every profile state feeds the shared
 * state controller. A successful profile's schedule becomes a title, a weekday picker and from/to
 * time rows, and any other state gives an empty list. Weekday changes and picked times update the
 * working copy and publish it as a Result event. Tapping a time row asks for a picker through an
 * OpenDialog event.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.TimeFormat
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.NotificationSchedule
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.TimeOfDay
import com.selvevan.zoe.model.entity.view.preferenceEntryDetail
import com.selvevan.zoe.model.entity.view.preferenceSectionTitle
import com.selvevan.zoe.model.entity.view.preferenceSectionWeekDay
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.EventLiveData
import strv.ktools.addValueSource

class NotificationsScheduleViewModel(
    profileFirebase: ProfileFirebase,
    private val resources: ResourceProvider,
    private val timeFormat: TimeFormat
) : ZoeViewModel() {
    // Working copy of the schedule, updated as the user edits the days
    private lateinit var result: NotificationSchedule

    /**
     * This mapping runs only while the LiveData is observed, here through items. Each emission
     * also posts its state to the state controller, and only Success yields a profile.
     */
    val profile: LiveData<MyProfile?> = profileFirebase.currentUser.map { state ->
        stateController.postValue(state)
        when (state) {
            is State.Success -> state.responseData
            is State.Loading, is State.Error -> null
        }
    }

    val events = EventLiveData<NotificationsScheduleEvent>()

    val items = MediatorLiveData<List<PreferenceItemView>>().apply {
        addValueSource(profile) {
            it?.let { profile ->
                buildSectionItems(profile.profileData.notificationSettings.schedule)
            } ?: emptyList()
        }
    }

    private fun buildSectionItems(schedule: NotificationSchedule): List<PreferenceItemView> {
        // Each build resets the working copy to the schedule being shown, so a new profile
        // emission replaces earlier edits held in result.
        result = schedule.copy()

        return listOf(
            preferenceSectionTitle(resources.string[R.string.days_of_week]),
            preferenceSectionWeekDay(
                schedule.days.toMutableList()
            ) {
                // Keeps the times already in result and replaces only the days.
                result = result.copy(days = it)
                events.publish(NotificationsScheduleEvent.Result(result))
            },
            preferenceSectionTitle(resources.string[R.string.time]),
            preferenceEntryDetail(
                resources.string[R.string.from],
                timeFormat.timeToString(schedule.from.hour, schedule.from.minute),
                false
            ) {
                // Uses the schedule captured when the items were built, not result; this time
                // changes when a time is picked or the profile emits again.
                events.publish(NotificationsScheduleEvent.OpenDialog.TimeFrom(schedule.from))
            },
            preferenceEntryDetail(
                resources.string[R.string.to],
                timeFormat.timeToString(schedule.to.hour, schedule.to.minute),
                false
            ) {
                events.publish(NotificationsScheduleEvent.OpenDialog.TimeTo(schedule.to))
            }
        )
    }

    /**
     * A time picked for one end of the range: the rows show it and the whole schedule goes back as
     * the result.
     */
    fun changeTime(from: Boolean, hour: Int, minute: Int) {
        val time = TimeOfDay(hour.toLong(), minute.toLong())
        // buildSectionItems assigns result before the publish below, so the Result carries the new
        // time. For example, changeTime(true, 7, 30) sets from to 7:30 and keeps days and to.
        // Assigning value needs the main thread.
        items.value = buildSectionItems(if (from) result.copy(from = time) else result.copy(to = time))
        events.publish(NotificationsScheduleEvent.Result(result))
    }
}
