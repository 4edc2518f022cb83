/*
 * Collects a name, birthday text and gender key for Instagram sign-up, reports whether the form is
 * complete and submits it. The view writes into the LiveData fields and receives one-shot
 * navigation and error signals through events. formValid follows name, birthday and the mapped
 * gender. finishSignUp sends the fields to the user repository and turns each resulting state into
 * saved preferences or events.
 */
package com.selvevan.zoe.ui.auth.social.instagram

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.model.produceState
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.util.Date
import kotlinx.coroutines.channels.consumeEach
import strv.ktools.EventLiveData
import strv.ktools.addValueSource
import strv.ktools.mutableLiveDataOf
import strv.ktools.valueNotNull

class InstagramAdditionalInfoViewModel(
    val dateFormatter: DateFormat,
    val userRepository: UserRepository,
    val preferences: Preferences,
    val resourceProvider: ResourceProvider
    ) : ZoeViewModel() {

    /**
     * One-shot signals for the view, carrying the gender key to preselect or the API error to
     * show.
     */
    sealed class InstagramAdditionalInfoEvents {
        data class OpenGenderPickerScreen(val preselectedValue: String?) : InstagramAdditionalInfoEvents()

        object OpenUploadPhotoScreen : InstagramAdditionalInfoEvents()

        object OpenDatePicker : InstagramAdditionalInfoEvents()

        object HideKeyboard : InstagramAdditionalInfoEvents()

        object AddAdditionalInfoSuccess : InstagramAdditionalInfoEvents()

        data class AddAdditionalInfoError(val zoeApiError: ZoeApiError) : InstagramAdditionalInfoEvents()
    }

    val events = EventLiveData<InstagramAdditionalInfoEvents>()

    val name = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    /**
     * Holds the gender key, starting at "female"; finishSignUp sends this key, not its display
     * text.
     */
    val _gender = mutableLiveDataOf("female")
    /**
     * A key absent from the gender map maps to null, which keeps formValid false.
     */
    val gender = _gender.map {
        ProfileDetail.Gender.getValueKeysValueMap(resourceProvider)[it]
    }

    val progress = mutableLiveDataOf(false)

    var birthDate = Date()

    /**
     * Published in this order so the keyboard hides before the date picker opens.
     */
    val onNameDone = Runnable {
        events.publish(InstagramAdditionalInfoEvents.HideKeyboard)
        events.publish(InstagramAdditionalInfoEvents.OpenDatePicker)
    }

    /**
     * Re-evaluated whenever name, birthday or mapped gender changes; a blank name, unset birthday
     * or unmapped gender gives false.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        val isFormValid = {
            !name.value.isNullOrBlank() && birthday.value != null && gender.value != null
        }
        addValueSource(name) { isFormValid() }
        addValueSource(birthday) { isFormValid() }
        addValueSource(gender) { isFormValid() }
    }

    /**
     * valueNotNull reads assume formValid was true; each produced state reaches stateController
     * before being handled.
     */
    fun finishSignUp() = launchSilent {
        produceState {
            userRepository.addAdditionalInfo(name.valueNotNull, birthday.valueNotNull, _gender.valueNotNull)
        }.consumeEach { state ->
                    stateController.setValue(state)
                    when (state) {
                        is State.Success -> {
                            // The name is saved only after the repository call succeeded, and
                            // photo upload is requested before the success event.
                            preferences.userName = name.valueNotNull
                            events.publish(InstagramAdditionalInfoEvents.OpenUploadPhotoScreen)
                            events.publish(InstagramAdditionalInfoEvents.AddAdditionalInfoSuccess)
                        }
                        is State.Error -> {
                            events.publish(InstagramAdditionalInfoEvents.AddAdditionalInfoError(state.zoeApiError))
                        }
                    }
                }
    }
}
