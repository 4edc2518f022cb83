/*
 * Backs a search-filter screen by exposing the current profile, a premium flag, a location label
 * and age and distance slider models, and by sending filter updates to the user repository.
 * Progress and failure states go to the base class's stateController. One-off outcomes (close on
 * success, API error on failure) are published on events.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.extensions.produceState
import androidx.lifecycle.LiveData
import com.selvevan.zoe.business.Geolocation
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.FilterSettingsRequest
import com.selvevan.zoe.model.entity.view.AgeSliderView
import com.selvevan.zoe.model.entity.view.DistanceSliderView
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import strv.ktools.EventLiveData

class FilterViewModel(
    private val profileFirebase: ProfileFirebase,
    private val resources: ResourceProvider,
    private val userRepository: UserRepository,
    private val preferences: Preferences,
    private val geolocation: Geolocation,
    private val applicationProperties: ApplicationProperties,
    private val eventTracker: EventTracker
) : ZoeViewModel() {

    val events = EventLiveData<FilterEvent>()

    val profile: LiveData<State<MyProfile>> = profileFirebase.getCurrentUser()

    val locationLabel = mutableLiveDataOf("")

    val isPremium = preferences.premiumLiveData

    /**
     * The age bounds come from application properties, and the same event tracker is passed to
     * both slider models.
     */
    val ageItemView = AgeSliderView(
        applicationProperties.filterMinAge,
        applicationProperties.filterMaxAge,
        eventTracker
    )

    /**
     * Combines the configured maximum distance in kilometres with the user's metric-units
     * preference.
     */
    val distanceItemView = DistanceSliderView(
        applicationProperties.filterMaxDistanceKm,
        preferences.metricUnits,
        eventTracker
    )

    /**
     * Each state that the repository update emits is handled in order inside the view model's
     * coroutine.
     */
    private fun updateFilter(body: FilterSettingsRequest) = launch {
        produceState { userRepository.updateSearchFilters(body) }.consumeEach { state ->
            if (state is State.Loading) {
                stateController.postValue(state)
            }
            // Success is not posted to stateController; the screen gets a Close event instead.
            if (state is State.Success) {
                events.publish(FilterEvent.Close)
            }
            // The failure reaches both the state observer and the event observer.
            if (state is State.Error) {
                stateController.postValue(state)
                events.publish(FilterEvent.ApiError(state.zoeApiError))
            }
        }
    }
}
