/*
 * Builds the chip list of one profile detail from the saved state and saves the checked keys on
 * every toggle. items filters the same chip objects by searchText, and the listener changes those
 * objects, so a check survives any change of filter. Saves run one at a time under a mutex, and
 * each save publishes its states to stateController.
 */
package com.selvevan.zoe.ui.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.SelectableChip
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeViewModel
import com.selvevan.zoe.ui.binding.OnCheckedChangeListener
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The detail's values as chips, narrowed by the search text; every check or uncheck saves the
 * checked keys as one comma-joined value.
 */
class ProfileDetailChipsViewModel(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val userRepository: UserRepository
) : ZoeViewModel() {

    /**
     * Creation fails if the extra is missing.
     */
    val detail = requireNotNull(savedStateHandle.get<ProfileDetail>("extra-multiple-item"))
    /**
     * zip stops at the shorter list, so keys and labels must line up one to one. For example, keys
     * [a, b], labels [A, B] and preselected [b] give A unchecked and B checked.
     */
    private val chips = savedStateHandle.get<List<String>>("extra-multiple-values").orEmpty().let { preselected ->
        detail.getValueKeys(resourceProvider).zip(detail.getValues(resourceProvider)) { key, label ->
            SelectableChip(key, label, key in preselected)
        }
    }
    val searchText = MutableLiveData("")
    /**
     * An empty or blank search keeps every chip, because every string contains the empty string.
     */
    val items: LiveData<List<SelectableChip>> = searchText.map { text ->
        chips.filter { it.text.contains(text.orEmpty().trim(), ignoreCase = true) }
    }
    private val saveLock = Mutex()
    val listener = OnCheckedChangeListener<SelectableChip> { chip, checked ->
        chip.checked = checked
        // Built from all chips, not only the visible ones: with b and c checked it is "b,c", and
        // with none checked it is an empty string.
        val keys = chips.filter { it.checked }.joinToString(",") { it.key }
        viewModelScope.launch {
            // Runs one save at a time, so saves from quick toggles do not overlap.
            saveLock.withLock {
                produceState { userRepository.updateProfileDetails(mapOf(detail.key.value to keys)) }
                    .consumeEach { stateController.value = it }
            }
        }
    }
}
