/*
 * Backs an email sign-up form whose two-way bound fields feed a Continue-enable flag and per-field
 * error messages. Each error pairs a field's value with the currently focused field, so the
 * message stays hidden while that field is being edited. The saved-state "fields" set decides
 * which inputs count, and an empty set means all of them. Registration and single-field updates
 * run produceState inside viewModelScope, push every state to stateController, and report their
 * outcome through one-shot events.
 */
package com.selvevan.zoe.ui.auth.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.R
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.BirthdayRequest
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest
import com.selvevan.zoe.model.entity.api.NameRequest
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.model.enums.SignUpField
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import java.util.Date
import java.util.HashSet

class SignUpEmailViewModel(
    savedStateHandle: SavedStateHandle,
    private val dateFormatter: DateFormat,
    private val validators: Validators,
    private val resourceProvider: ResourceProvider,
    private val properties: ApplicationProperties,
    private val repository: UserRepository,
    private val firebaseRepository: FirebaseRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseInstanceId: FirebaseInstanceId,
    private val eventTracker: EventTracker,
    private val remoteLogger: RemoteLogger,
    private val premiumCheckHelper: PremiumCheckHelper
) : ZoeViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if "fields" is missing
     * from saved state. The set drives both validateFields and the completion check in
     * requestFieldUpdate.
     */
    private val signUpFields = requireNotNull(savedStateHandle.get<HashSet<SignUpField>>("fields"))

    val email: MutableLiveData<String> = MutableLiveData()
    val gender: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()
    val firstName: MutableLiveData<String> = MutableLiveData()

    private val _birthDate: MutableLiveData<Date> = MutableLiveData()
    /**
     * The formatted string is what the view shows. Validation reads the raw Date in _birthDate, so
     * this value mostly acts as a change trigger.
     */
    val birthDate: LiveData<String> = _birthDate.map { dateFormatter.dateToBirthDateString(it) }

    /**
     * Records each field saved successfully by requestFieldUpdate, so the set can be compared with
     * signUpFields.
     */
    private val updatedSignUpFields: HashSet<SignUpField> = HashSet()

    /**
     * A change to email, password, first name or the formatted birth date recomputes the whole
     * check across all fields. Gender is not a source, so it never affects this flag.
     */
    val continueEnabled = MediatorLiveData<Boolean>().apply {
        addValueSource(email) { validateFields() }
        addValueSource(password) { validateFields() }
        addValueSource(firstName) { validateFields() }
        addValueSource(birthDate) { validateFields() }
    }

    /**
     * Progress is true only while the latest state is Loading.
     */
    val progress: LiveData<Boolean> = stateController.map { it is State.Loading }

    /**
     * Starts at NONE, so no field is exempt from error display until one gains focus.
     */
    private val currentFocus: MutableLiveData<SignUpField> = MutableLiveData(SignUpField.NONE)

    val errorEmailMessage = email.pairWith(currentFocus)
        .map { (value, focus) ->
            when {
                // While email has focus, no error is shown. Once fieldFocusChanged resets focus to
                // NONE, a blank or invalid address produces a message.
                focus == SignUpField.EMAIL -> null
                value.isBlank() -> resourceProvider.getString().get(R.string.empty_email)
                !validators.isEmailValid(value) -> resourceProvider.getString()
                    .get(R.string.email_address_is_not_valid)
                else -> null
            }
        }

    val errorFirstNameMessage = firstName.pairWith(currentFocus)
        .map { (value, focus) ->
            when {
                focus == SignUpField.FIRST_NAME -> null
                value.isBlank() ->
                    resourceProvider.getString().get(R.string.empty_name)
                else -> null
            }
        }

    val errorPasswordMessage = password.pairWith(currentFocus)
        .map { (value, focus) ->
            when {
                // Blankness is checked before validity, so an empty password shows the empty
                // message rather than the length message.
                focus == SignUpField.PASSWORD -> null
                value.isBlank() ->
                    resourceProvider.getString().get(R.string.empty_password)
                !validators.isPasswordValid(value) ->
                    resourceProvider.getString().get(R.string.password_must_be_at_least_6_characters_long)
                else -> null
            }
        }

    val errorBirthDateMessage = birthDate.pairWith(currentFocus)
        .map { (_, focus) ->
            when {
                focus == SignUpField.BIRTHDAY -> null
                // Checks the raw Date rather than the formatted string that triggered this
                // mapping.
                !validators.isBirthDateValid(_birthDate.value) ->
                    resourceProvider.getString().get(R.string.validation_too_young)
                else -> null
            }
        }

    val events: EventLiveData<SignUpEvent> = EventLiveData()

    init {
        // Posts an initial female gender selection so the view starts with a default.
        events.postValue(SignUpEvent.GenderSelected("female"))
    }

    // Only the requested fields are validated; an empty set means all of them.
    // Email and password belong together to the EMAIL field.
    private fun validateFields(): Boolean {
        // && binds tighter than ||. With signUpFields = {FIRST_NAME}, the right side is true, so
        // email passes without being checked. With {} or {EMAIL}, the validator decides.
        val isEmailValid = (signUpFields.contains(SignUpField.EMAIL) || signUpFields.isEmpty()) &&
                validators.isEmailValid(email.value) || !signUpFields.contains(SignUpField.EMAIL) && signUpFields.isNotEmpty()

        val isPasswordValid = (signUpFields.contains(SignUpField.EMAIL) || signUpFields.isEmpty()) &&
                validators.isPasswordValid(password.value) || !signUpFields.contains(SignUpField.EMAIL) && signUpFields.isNotEmpty()

        val isFirstNameValid =
            ((signUpFields.contains(SignUpField.FIRST_NAME) || signUpFields.isEmpty()) &&
                    !firstName.value.isNullOrBlank()) ||
                    !signUpFields.contains(SignUpField.FIRST_NAME) && signUpFields.isNotEmpty()

        val isBirthdayValid =
            ((signUpFields.contains(SignUpField.BIRTHDAY) || signUpFields.isEmpty()) &&
                    validators.isBirthDateValid(_birthDate.value) && !birthDate.value.isNullOrBlank()) ||
                    !signUpFields.contains(SignUpField.BIRTHDAY) && signUpFields.isNotEmpty()

        return isEmailValid && isPasswordValid && isFirstNameValid && isBirthdayValid
    }

    /**
     * Losing focus tracks a "filled" event for the field and resets focus to NONE. That reset is
     * what lets the field's error message appear.
     */
    fun fieldFocusChanged(isFocused: Boolean, field: SignUpField) {
        if (isFocused.not()) {
            eventTracker.trackParams(
                "sign_in_form_field_filled",
                mapOf("field_name" to field.name)
            )
        }
        val focusedField = if (isFocused.not()) SignUpField.NONE else field
        currentFocus.postValue(focusedField)
    }

    fun onBirthdayClick() {
        // With no date chosen yet, the picker opens on the current date.
        val date = _birthDate.value ?: Date()
        events.publish(SignUpEvent.BirthDateClicked(date))
    }

    private fun proceedRegistration(entity: EmailSignUpRequest, deviceId: String) {
        viewModelScope.launch {
            produceState {
                val signUpResponse = repository.signUpWithEmail(entity)

                // A missing access token throws here, before anything is stored or any Firebase
                // call is made.
                val accessToken = requireNotNull(signUpResponse.accessToken)
                repository.storeSignedUpUser(signUpResponse.id, entity.name, accessToken, entity.email)
                // The user is stored before the Firebase sign-in and before the notification token
                // is registered. Analytics and the logger are set up only after all of these calls
                // return.
                firebaseAuth.signInWithToken(firebaseRepository.getFirebaseToken().token)
                val notificationToken = firebaseInstanceId.notificationToken()
                repository.addNotificationToken(NotificationToken(deviceId, notificationToken))

                eventTracker.afterUserIdSetup(signUpResponse.id)
                eventTracker.userProfileRegistered()
                remoteLogger.setup(signUpResponse.id)
                signUpResponse
            }.consumeEach { state ->
                stateController.postValue(state)
                when (state) {
                    is State.Success -> {
                        eventTracker.trackSimple("Email sign up")
                        premiumCheckHelper.startCheck()
                        events.publish(SignUpEvent.SignUpSuccess(state.responseData))
                    }
                    is State.Error -> {
                        // On failure, the repository's logOut is called before the error event is
                        // published.
                        repository.logOut(null)
                        events.publish(SignUpEvent.SignUpError(state.zoeApiError))
                    }
                }
            }
        }
    }

    private fun requestFieldUpdate(field: SignUpField) {
        viewModelScope.launch {
            produceState {
                when (field) {
                    SignUpField.FIRST_NAME -> repository.updateName(NameRequest(firstName.valueNotNull))
                    SignUpField.EMAIL -> repository.updateEmailPassword(EmailPasswordRequest(email.value, password.value))
                    // If the formatter returns null for the birth date, an
                    // IllegalArgumentException is thrown instead of sending the request.
                    SignUpField.BIRTHDAY -> repository.updateBirthday(BirthdayRequest(dateFormatter.dateToZuluString(_birthDate.value)
                        ?: throw IllegalArgumentException("Birthday day cannot be null")))
                    SignUpField.PASSWORD -> {}
                    SignUpField.NONE -> {}
                }
                // Returns Unit, so a Success state carries no response data.
                Unit
            }.consumeEach { state ->
                stateController.postValue(state)
                when (state) {
                    is State.Success -> {
                        updatedSignUpFields.add(field)
                        // Example: with signUpFields = {FIRST_NAME, BIRTHDAY}, saving the first
                        // name leaves {FIRST_NAME}, which is not equal, so nothing is published.
                        // Saving the birthday makes the sets equal and publishes
                        // FieldUpdateSuccess. Re-saving a field adds no duplicate, and an empty
                        // signUpFields never matches after an add.
                        if (updatedSignUpFields == signUpFields) {
                            events.publish(SignUpEvent.FieldUpdateSuccess)
                        }
                    }
                    is State.Error -> {
                        events.publish(SignUpEvent.FieldUpdateError(state.zoeApiError))
                    }
                }
            }
        }
    }
}
