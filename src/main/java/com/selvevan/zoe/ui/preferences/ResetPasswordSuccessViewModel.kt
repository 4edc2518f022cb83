/*
 * Keeps the email of the signed-in profile in a read-only StateFlow of ResetPasswordViewState. On
 * creation it collects the repository's profile flow in viewModelScope. Each Success emission
 * copies the profile's email into the state. Other states leave the last value unchanged.
 */
package com.selvevan.zoe.ui.preferences

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ResetPasswordSuccessViewModel(
    private val myProfileRepository: ProfileRepository
) : ViewModel() {

    private val _viewState = MutableStateFlow(ResetPasswordViewState())
    val viewState: StateFlow<ResetPasswordViewState> = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            fetchProfile()
        }
    }

    private suspend fun fetchProfile() {
        // collectLatest suspends until the flow completes or viewModelScope is cancelled, so this
        // coroutine lives as long as the ViewModel.
        myProfileRepository.getMyProfile(true).data.collectLatest { state ->
            if (state is State.Success) {
                // A null responseData sets email back to null rather than keeping the earlier
                // value.
                val profile = state.responseData as MyProfile?
                _viewState.update { it.copy(email = profile?.email) }
            }
        }
    }
}
