/*
 * Builds a checkbox list from the detail's value keys and labels, ticking the keys passed in as
 * saved state. On save, it sends the checked keys through produceState and copies each state into
 * stateController, which progress is derived from. It publishes an event only on success, and the
 * activity then closes.
 */
package com.selvevan.zoe.ui.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.LookingForRequest
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeViewModel
import com.selvevan.zoe.ui.view.CheckBoxGroupItem
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

/**
 * Several choices out of the detail's values, preselected from the keys passed in. Looking for has
 * its own request; other details are saved as a comma-joined value.
 */
class ProfileDetailMultipleViewModel(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val userRepository: UserRepository,
    private val remoteConfig: RemoteConfig
) : ZoeViewModel() {

    val detail = requireNotNull(savedStateHandle.get<ProfileDetail>("extra-multiple-item"))
    val title = MutableLiveData(detail.getTitle(resourceProvider))
    /**
     * zip pairs keys and labels by position and drops any surplus, so keys [a, b, c], labels [A,
     * B] and preselected [b] give two items: (A, a, unticked) and (B, b, ticked).
     */
    val items = MutableLiveData(
        savedStateHandle.get<List<String>>("extra-multiple-values").orEmpty().let { preselected ->
            detail.getValueKeys(resourceProvider).zip(detail.getValues(resourceProvider)) { key, label ->
                CheckBoxGroupItem(label, key, key in preselected)
            }
        }
    )
    val progress: LiveData<Boolean> = stateController.map { it is State.Loading }
    val events = EventLiveData<Unit>()

    fun onSaveClick() {
        // The checked keys are read once, in list order, before the coroutine starts. Ticking a
        // and c sends "a,c"; ticking nothing sends an empty list or an empty string.
        val checked = items.value.orEmpty().filter { it.isChecked.get() }.map { it.key }
        viewModelScope.launch {
            produceState {
                if (detail == ProfileDetail.LookingFor) {
                    userRepository.updateLookingFor(LookingForRequest(checked))
                } else {
                    userRepository.updateProfileDetails(mapOf(detail.key.value to checked.joinToString(",")))
                }
            }.consumeEach {
                stateController.value = it
                // Loading and Error states only update the state. Success alone fires the event
                // that finishes the activity.
                if (it is State.Success) events.publish(Unit)
            }
        }
    }
}
