/*
 * Keeps the state of a screen that asks for a password-reset email and exposes it as a read-only
 * StateFlow. Edits to the email are stored and checked, and the check returns a message for the
 * field. resetPassword sends the stored email through UserRepository and collects the State values
 * it yields. Success moves the screen to Done and Error raises the error flag, while onBackToStart
 * returns to Initial.
 */
package com.selvevan.zoe.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.Validators
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.entity.api.EmailRequest
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FacebookRecoveryViewModel(
    private val userRepository: UserRepository,
    private val validators: Validators
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(FacebookRecoveryViewState(screenState = ScreenState.Initial))
    val viewState: StateFlow<FacebookRecoveryViewState> = mutableViewState.asStateFlow()

    /**
     * Only screenState is reset, so the email and error flag stay and the form reopens with the
     * last typed address.
     */
    fun onBackToStart() {
        mutableViewState.update {
            it.copy(screenState = ScreenState.Initial)
        }
    }

    /**
     * Returns the message to show for the field, or null when valid; the empty check comes first,
     * so an empty string yields empty_email rather than the invalid-address text.
     */
    fun onEmailChangeWithValidation(email: String): UiText? {
        // The email is stored even when invalid, so resetPassword sends whatever was last typed.
        // An edit clears the error of a failed send.
        mutableViewState.update {
            it.copy(email = email, error = false)
        }
        if (email.isEmpty()) {
            return UiText.ResourceText(R.string.empty_email)
        } else if (!validators.isEmailValid(email)) {
            return UiText.ResourceText(R.string.email_address_is_not_valid)
        }
        return null
    }

    fun resetPassword() {
        viewModelScope.launch {
            produceState {
                // The email is read from the view state rather than passed in.
                val email = mutableViewState.value.email
                val request = EmailRequest(email)
                userRepository.resetPassword(request)
            }.consumeEach { state ->
                if (state is State.Success) {
                    // Only a Success state moves the screen to Done; an Error keeps the form and
                    // raises its error, which the form shows.
                    mutableViewState.update {
                        it.copy(screenState = ScreenState.Done, error = false)
                    }
                } else if (state is State.Error) {
                    // screenState is left as it is.
                    mutableViewState.update {
                        it.copy(error = true)
                    }
                }
            }
        }
    }
}
