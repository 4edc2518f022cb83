/*
 * Offers the detail's values as one choice, with the selected key held in the SavedStateHandle
 * under default_value. Save either stores the measurement units on the device and closes at once,
 * or sends the key through produceState. Each state is mirrored into stateController, and the
 * event fires on success.
 */
package com.selvevan.zoe.ui.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.KeyRequest
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeViewModel
import com.selvevan.zoe.ui.binding.SingleItemSelectedListener
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

/**
 * One choice out of the detail's values. The measurement units are a setting of this device; every
 * other detail is saved to the account.
 */
class ProfileDetailSingleViewModel(
    savedStateHandle: SavedStateHandle,
    resources: ResourceProvider,
    private val preferences: Preferences,
    private val userRepository: UserRepository
) : ZoeViewModel() {

    val detail = requireNotNull(savedStateHandle.get<ProfileDetail>("item"))
    val screenTitle = MutableLiveData(detail.getTitle(resources))
    val keys = MutableLiveData(detail.getValueKeys(resources))
    val labels = MutableLiveData(detail.getValues(resources))
    /**
     * Starts as the key passed in and is replaced by the listener on each pick, so it can be null
     * when nothing was preselected.
     */
    val selectedKey = savedStateHandle.getLiveData<String>("default_value")
    val listener = SingleItemSelectedListener { selectedKey.value = it }
    val progress: LiveData<Boolean> = stateController.map { it is State.Loading }
    val events = EventLiveData<Unit>()

    fun onSaveClick() {
        // With nothing selected, save does nothing: no request and no event.
        val key = selectedKey.value ?: return
        // With keys [k0, k1], selecting k0 sets metricUnits to true and selecting k1 sets it to
        // false.
        if (detail == ProfileDetail.MeasurementUnits) {
            // The first value key is metric, the second imperial.
            preferences.metricUnits = key == keys.value?.first()
            // There is no server call here, so the screen closes right after the preference is
            // written.
            events.publish(Unit)
            return
        }
        viewModelScope.launch {
            produceState {
                if (detail == ProfileDetail.RelationshipStatus) {
                    userRepository.updateRelationshipStatus(KeyRequest(key))
                } else {
                    userRepository.updateProfileDetails(mapOf(detail.key.value to key))
                }
            }.consumeEach {
                // Success alone publishes the event. On Error the screen stays open and shows the
                // snackbar.
                stateController.value = it
                if (it is State.Success) events.publish(Unit)
            }
        }
    }
}
