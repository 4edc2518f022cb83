/*
 * Presents a user's notification preferences as a list of settings rows and sends each change to
 * the backend. `items` is rebuilt from the current-user profile `LiveData` every time it emits: a
 * previews section, a sound section and a silent-hours section. The silent-hours section also gets
 * a schedule summary row when scheduling is on and the user is premium. Switch taps go through
 * `changeShowPreview`, `changeShowSound` or `changeShowSchedule`, which run a repository call and
 * report failures through `events`. A failed call also restores every switch row to the value it
 * was built with. Schedule details are sent separately through `sendSchedule`.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.R
import com.selvevan.zoe.business.ScheduleFormat
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.NotificationPreviewRequest
import com.selvevan.zoe.model.entity.api.NotificationScheduleRequest
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest
import com.selvevan.zoe.model.entity.api.NotificationSoundRequest
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.preferenceEntryDetail
import com.selvevan.zoe.model.entity.view.preferenceSectionTitle
import com.selvevan.zoe.model.entity.view.preferenceSwitch
import com.selvevan.zoe.ui.base.ZoeViewModel
import com.selvevan.zoe.extensions.produceState
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class NotificationsSettingsViewModel(
        private val profileFirebase: ProfileFirebase,
        private val resources: ResourceProvider,
        private val userRepository: UserRepository,
        private val preferences: Preferences,
        private val scheduleFormat: ScheduleFormat
) : ZoeViewModel() {

    /**
     * Only source of profile data here; `items` and the state posted to `stateController` both
     * follow its emissions.
     */
    val profile: LiveData<State<MyProfile>> = profileFirebase.getCurrentUser()

    /**
     * Carries navigation requests and API errors to the screen.
     */
    val events = EventLiveData<NotificationsSettingsEvent>()

    /**
     * True only while a switch request is in its `Loading` state; each new state from the request
     * overwrites it.
     */
    val toolbarProgress = MutableLiveData(false)

    /**
     * Each profile emission is also posted to `stateController` before the row list is built. So
     * the list and the screen state always come from the same `State`.
     */
    val items: LiveData<List<PreferenceItemView>> = profile.map {
        stateController.postValue(it)
        when (it) {
            is State.Success -> {
                val profile = it.responseData

                // Previews section: a title and a switch bound to `messagePreview`. Toggling it
                // calls `changeShowPreview` with the new value.
                val time_title = listOf<PreferenceItemView>(
                        preferenceSectionTitle(
                                resources.getString().get(R.string.previews)
                        ),
                        preferenceSwitch(
                                resources.getString().get(R.string.show_previews),
                                profile.profileData.notificationSettings.messagePreview,
                                onClick = {
                                    changeShowPreview(it)
                                }
                        )
                )

                // Sound section: a title and a switch bound to the `sound` setting. Toggling it
                // calls `changeShowSound`.
                val sound_tittle = listOf<PreferenceItemView>(
                        preferenceSectionTitle(
                                resources.getString().get(R.string.sound)
                        ),
                        preferenceSwitch(
                                resources.getString().get(R.string.play_sounds),
                                profile.profileData.notificationSettings.sound,
                                onClick = {
                                    changeShowSound(it)
                                }
                        )
                )

                // Kept mutable so the schedule summary row can be appended below.
                val schedule = mutableListOf<PreferenceItemView>(
                        preferenceSectionTitle(
                                resources.getString().get(R.string.silent_hours)
                        ),
                        preferenceSwitch(
                                resources.getString().get(R.string.scheduled),
                                profile.profileData.notificationSettings.scheduleEnabled,
                                !preferences.premium,
                                onClick = {
                                    changeShowSchedule(it)
                                }
                        )
                )

                // The summary row needs both the stored `scheduleEnabled` flag and the local
                // premium flag. If either is false, the section holds only its title and switch.
                if (profile.profileData.notificationSettings.scheduleEnabled && preferences.premium) {
                    schedule.add(
                            preferenceEntryDetail(
                                    title = resources.getString().get(R.string.set_time),
                                    detail = with(profile.profileData.notificationSettings.schedule) {
                                        when {
                                            // A schedule with no days shows the "not set" text
                                            // instead of a time range.
                                            days.isEmpty() -> {
                                                scheduleFormat.resourcesProvider.getString().get(R.string.not_set)
                                            }
                                            else -> {
                                                // Text always starts as "from - to" from the two
                                                // formatted times. A day suffix may follow, chosen
                                                // by how many days are selected.
                                                buildString {
                                                    append(with(from) {
                                                        scheduleFormat.timeFormat.timeToString(
                                                                hour,
                                                                minute
                                                        )
                                                    } + " - " +
                                                            with(to) {
                                                                scheduleFormat.timeFormat.timeToString(
                                                                        hour,
                                                                        minute
                                                                )
                                                            })
                                                    // Days are converted to `Long` and sorted, so they
                                                    // can be removed from the `allDays` copy and
                                                    // compared with `weekdays` and `weekend`.
                                                    val daysToDisplay = days.map { it.toLong() }
                                                            .sorted()
                                                    // 7 days appends nothing, leaving only the time
                                                    // range. Sizes outside 1 to 7 match no branch and
                                                    // also append nothing.
                                                    when (daysToDisplay.size) {
                                                        7 -> {}
                                                        // With 6 days, the text names the days from
                                                        // `allDays` that are not selected. For example,
                                                        // selected days 1 to 6 leave only day 7 in
                                                        // `invDays`, and that list goes to `daysToString`
                                                        // with the flag `true`.
                                                        6 -> {
                                                            // `toMutableList` makes a copy, so `removeAll` and
                                                            // `sort` never change `scheduleFormat.allDays`
                                                            // itself.
                                                            val invDays = scheduleFormat.allDays.toMutableList().apply {
                                                                removeAll(daysToDisplay)
                                                                sort()
                                                            }
                                                            append(scheduleFormat.daysToString(invDays, true))
                                                        }
                                                        5 -> {
                                                            // Five days that include every entry of `weekdays`
                                                            // get the " (weekdays)" label. Any other five are
                                                            // described by the days they leave out, as in the
                                                            // 6-day case.
                                                            if (daysToDisplay.containsAll(scheduleFormat.weekdays)) {
                                                                append(
                                                                        " (" + scheduleFormat.resourcesProvider.getString().get(R.string.weekdays) + ")"
                                                                )
                                                            } else {
                                                                val invDays = scheduleFormat.allDays.toMutableList().apply {
                                                                    removeAll(daysToDisplay)
                                                                    sort()
                                                                }
                                                                append(scheduleFormat.daysToString(invDays, true))
                                                            }
                                                        }
                                                        // Three or four days are listed directly, with the
                                                        // flag `false`.
                                                        3, 4 -> {
                                                            append(scheduleFormat.daysToString(daysToDisplay, false))
                                                        }
                                                        1, 2 -> {
                                                            // One or two days get the " (weekend)" label only
                                                            // when they contain every entry of `weekend`.
                                                            // Otherwise they are listed directly.
                                                            if (daysToDisplay.containsAll(scheduleFormat.weekend)) {
                                                                append(
                                                                        " (" + scheduleFormat.resourcesProvider.getString().get(R.string.weekend) + ")"
                                                                )
                                                            } else {
                                                                append(scheduleFormat.daysToString(daysToDisplay, false))
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    },
                                    highlighted = !preferences.premium,
                                    onClick = {
                                        if (preferences.premium) {
                                            events.publish(NotificationsSettingsEvent.OpenScreen.NotificationSchedule)
                                        } else {
                                            events.publish(NotificationsSettingsEvent.OpenScreen.Premium)
                                        }
                                    }
                            )
                    )
                }

                // Sections are shown in this order: previews, sound, silent hours.
                time_title + sound_tittle + schedule
            }
            is State.Loading, is State.Error -> {
                // While loading or after an error the list is empty, so no settings rows are
                // shown.
                listOf()
            }
        }
    }

    // Resets every switch whose shown state differs from its stored value
    private fun undoSwitches() {
        // Compares `checked`, the value taken from the profile when the row was built, with the
        // live toggle state. After a failed request, every switch that differs is reset, not only
        // the one just tapped.
        items.value?.filter {
            (it is PreferenceItemView.Switch) && it.checked != it.checkedLiveData.value
        }?.forEach {
            it as PreferenceItemView.Switch
            it.checkedLiveData.value = it.checked
        }
    }

    private fun changeShowPreview(active: Boolean) {
        // Runs in `viewModelScope`, so the request is cancelled when the ViewModel is cleared. The
        // states that `produceState` emits for the repository call are handled one by one.
        viewModelScope.launch {
            produceState {
                userRepository.changeNotificationPreview(NotificationPreviewRequest(active))
            }.consumeEach {
                // Set before the `when`, so the spinner also turns off when the state is an error.
                toolbarProgress.value = it is State.Loading
                when (it) {
                    is State.Loading, is State.Success -> {}
                    is State.Error -> {
                        val error = it.zoeApiError
                        // The switch is restored before the error is published, so the screen
                        // shows the stored value when it reacts to the error.
                        undoSwitches()
                        events.publish(NotificationsSettingsEvent.ApiError(error))
                    }
                }
            }
        }
    }

    /**
     * Same flow as `changeShowPreview`, for the silent-hours schedule switch. It calls
     * `changeNotificationSchedule` with the new flag.
     */
    private fun changeShowSchedule(active: Boolean) {
        viewModelScope.launch {
            produceState {
                userRepository.changeNotificationSchedule(NotificationScheduleRequest(active))
            }.consumeEach {
                toolbarProgress.value = it is State.Loading
                when (it) {
                    is State.Loading, is State.Success -> {}
                    is State.Error -> {
                        val error = it.zoeApiError
                        undoSwitches()
                        events.publish(NotificationsSettingsEvent.ApiError(error))
                    }
                }
            }
        }
    }

    /**
     * Same flow as `changeShowPreview`, for the play-sounds switch. It calls
     * `changeNotificationSound`.
     */
    private fun changeShowSound(active: Boolean) {
        viewModelScope.launch {
            produceState {
                userRepository.changeNotificationSound(NotificationSoundRequest(active))
            }.consumeEach {
                toolbarProgress.value = it is State.Loading
                when (it) {
                    is State.Loading, is State.Success -> {}
                    is State.Error -> {
                        val error = it.zoeApiError
                        undoSwitches()
                        events.publish(NotificationsSettingsEvent.ApiError(error))
                    }
                }
            }
        }
    }

    /**
     * Public entry for sending detailed schedule settings built elsewhere. Unlike the switch
     * handlers, it posts each request state to `stateController` rather than `toolbarProgress`. On
     * error it only publishes `ApiError` and resets no switches.
     */
    fun sendSchedule(body: NotificationScheduleSettingsRequest) {
        viewModelScope.launch {
            produceState {
                userRepository.changeNotificationScheduleSettings(body)
            }.consumeEach {
                // Shares `stateController` with the `items` mapping, so request states and profile
                // states both reach it. Whichever was posted last is the current one.
                stateController.postValue(it)
                when (it) {
                    is State.Loading, is State.Success -> {
                    }
                    is State.Error -> {
                        val error = it.zoeApiError
                        events.publish(NotificationsSettingsEvent.ApiError(error))
                    }
                }
            }
        }
    }
}
