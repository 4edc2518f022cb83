/*
 * Backs a password screen that validates the old and new password inputs and runs the change or
 * reset request through the repository. Input LiveData plus the focused field feed the derived
 * error messages and the enabled flag. changePassword starts only when that flag is true. Both
 * requests post every state to stateController, which drives progress, and turn success or error
 * states into one-shot events.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.Validators
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.PasswordChangeRequest
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logD
import strv.ktools.combineLiveData
import strv.ktools.mutableLiveDataOf
import strv.ktools.pairWith
import com.selvevan.zoe.extensions.produceState

class PasswordViewModel(
    private val userRepository: UserRepository,
    private val resourceProvider: ResourceProvider,
    private val validators: Validators,
    private val eventTracker: EventTracker
) : ZoeViewModel() {

    /**
     * Holds the focused field, or none. fieldFocusChanged writes it and both error mappings read
     * it.
     */
    val currentFocus = mutableLiveDataOf(PasswordField.none)
    val events = EventLiveData<PasswordEvent>()
    /**
     * True only while the most recent posted state is Loading.
     */
    val progress = stateController.map { it is State.Loading }

    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()

    /**
     * Recomputed when either input changes. For example, a valid old password with an empty new
     * one gives false.
     */
    val continueEnabled = combineLiveData(oldPassword, newPassword) {
        validators.isPasswordValid(oldPassword.value) && validators.isPasswordValid(newPassword.value)
    }

    // Errors are shown only while the field is not focused
    val errorOldPasswordMessage = oldPassword.pairWith(currentFocus).map { (input, focus) ->
        when {
            focus != PasswordField.oldPassword -> when {
                // The blank check comes first, so an empty input shows the empty-password message
                // rather than the length message.
                input.isBlank() -> resourceProvider.string[R.string.empty_password]
                !validators.isPasswordValid(input) -> resourceProvider.string[R.string.password_must_be_at_least_6_characters_long]
                else -> null
            }
            else -> null
        }
    }

    val errorNewPasswordMessage = newPassword.pairWith(currentFocus).map { (input, focus) ->
        when {
            focus != PasswordField.newPassword -> when {
                input.isBlank() -> resourceProvider.string[R.string.empty_password]
                !validators.isPasswordValid(input) -> resourceProvider.string[R.string.password_must_be_at_least_6_characters_long]
                else -> null
            }
            else -> null
        }
    }


    fun fieldFocusChanged(hasFocus: Boolean, field: PasswordField) {
        logD("$field $hasFocus")
        // Any blur sets none rather than the blurred field, so errors may appear for every
        // unfocused field. postValue delivers on a later main-thread pass.
        currentFocus.postValue(if (!hasFocus) PasswordField.none else field)
    }

    fun changePassword() {
        // A null or not-yet-computed value counts as not enabled, so the call does nothing.
        if (continueEnabled.value == true) {
            events.publish(PasswordEvent.HideKeyboard)
            val request = PasswordChangeRequest(oldPassword.value!!, newPassword.value!!)
            launch {
                produceState { userRepository.changePassword(request) }
                    .consumeEach { state ->
                        stateController.postValue(state)
                        if (state is State.Success) events.publish(PasswordEvent.ChangePasswordSuccess)
                        // Success and Error each publish one event. Other states only update
                        // stateController.
                        if (state is State.Error) events.publish(PasswordEvent.ApiError(state.zoeApiError))
                    }
            }
        }
    }

    fun sendResetPassword() {
        // Unlike changePassword, this has no validity guard or keyboard event because it reads no
        // input.
        launch {
            produceState { userRepository.resetPassword() }
                .consumeEach { state ->
                    stateController.postValue(state)
                    if (state is State.Success) events.publish(PasswordEvent.ResetPasswordSuccess)
                    if (state is State.Error) events.publish(PasswordEvent.ApiError(state.zoeApiError))
                }
        }
    }
}
