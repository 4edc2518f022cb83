/*
 * Loads the user's profile from ProfileRepository as soon as the view model is created and exposes
 * it as a read-only StateFlow. Only this class writes to mutableState, and the screen reads
 * viewState.
 */
package co.telsaren.feature.profile.edit.ui.completeness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileCompletenessViewModel(
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ProfileCompletenessViewState())
    val viewState: StateFlow<ProfileCompletenessViewState> = mutableState.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            profileRepository
                .getMyProfile(true)
                .data
                .collectLatest { state ->
                    when (state) {
                        is State.Success -> {
                            // Only a Success with non-null data changes the state. Other states
                            // and null data leave the last profile in place, so an earlier profile
                            // stays visible.
                            state.responseData?.let { myProfile ->
                                mutableState.update { it.copy(myProfile = myProfile) }
                            }
                        }

                        else -> {}
                    }
                }
        }
    }
}
