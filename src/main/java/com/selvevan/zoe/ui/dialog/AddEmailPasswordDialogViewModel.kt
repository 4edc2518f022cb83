/*
 * Collects an email and password in a dialog, checks them as the user types, and submits them
 * through the user repository. The email and password LiveData fields feed both the
 * continue-button flag and the two error-message mappings. sendEmailPassword turns the update call
 * into a stream of State values. Each value is posted to stateController, which drives loading,
 * and is then turned into a one-shot event for the view.
 */
package com.selvevan.zoe.ui.dialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.extensions.sealed
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import strv.ktools.EventLiveData
import strv.ktools.addValueSource

class AddEmailPasswordDialogViewModel(
    preferences: Preferences,
    eventTracker: EventTracker,
    val resourceProvider: ResourceProvider,
    private val validators: Validators,
    remoteLogger: RemoteLogger,
    private val userRepository: UserRepository
) : ZoeViewModel() {

    val events = EventLiveData<AddEmailPasswordEvent>()
    /**
     * True only while the latest state posted by sendEmailPassword is State.Loading.
     */
    val loading = stateController.map { it is State.Loading }
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /**
     * Rechecked whenever either field changes, so continue is enabled only when both the email and
     * the password pass their validators.
     */
    val continueEnabled = MediatorLiveData<Boolean>().apply {
        addValueSource(email) { validateFields() }
        addValueSource(password) { validateFields() }
    }

    private fun validateFields() =
        validators.isEmailValid(email.value) && validators.isPasswordValid(password.value)

    /**
     * Blankness is checked before format, so an empty field gets the empty-email message rather
     * than the invalid-address one; null means no error is shown.
     */
    val errorEmailMessage = email.map {
        when {
            it.isBlank() -> resourceProvider.string[R.string.empty_email]
            !validators.isEmailValid(it) -> resourceProvider.string[R.string.email_address_is_not_valid]
            else -> null
        }
    }
    /**
     * Same order as for email: blank first, then the length rule; null clears the error.
     */
    val errorPasswordMessage = password.map {
        when {
            it.isBlank() -> resourceProvider.string[R.string.empty_password]
            !validators.isPasswordValid(it) -> resourceProvider.string[R.string.password_must_be_at_least_6_characters_long]
            else -> null
        }
    }

    fun sendEmailPassword() {
        launch {
            produceState { userRepository.updateEmailPassword(EmailPasswordRequest(email.value, password.value)) }.consumeEach {
                // Each state is posted to stateController before the event is published. Loading
                // hides the keyboard, Success sends InfoAdded, and Error passes the API error to
                // the view.
                stateController.postValue(it)
                // `sealed` forces the when to be exhaustive
                when (it) {
                    is State.Loading -> events.publish(AddEmailPasswordEvent.HideKeyboard)
                    is State.Success -> events.publish(AddEmailPasswordEvent.InfoAdded)
                    is State.Error -> events.publish(AddEmailPasswordEvent.Error(it.zoeApiError))
                }.sealed
            }
        }
    }

}
