/*
 * Backs a screen that edits one profile field, chosen by the ProfileDetail stored under "item".
 * The field's text sits in the saved-state "default_value" LiveData, and both the save flag and
 * the email error message are derived from it. onSaveClick sends the text through the repository
 * update that matches the field, wrapped in handle. Each request state is posted to
 * stateController, which progress reads for Loading.
 */
package com.selvevan.zoe.ui.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.selbevan.api.profile.SocialsDTO
import com.selvevan.zoe.R
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.AboutRequest
import com.selvevan.zoe.model.entity.api.EmailPasswordRequest
import com.selvevan.zoe.model.entity.api.NameRequest
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.ui.base.ZoeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import strv.ktools.EventLiveData

class ProfileDetailSingleInputViewModel(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val userRepository: UserRepository,
    val validators: Validators
) : ZoeViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when "item" is absent, so the view model
     * cannot be built without a detail.
     */
    val detail = requireNotNull(savedStateHandle.get<ProfileDetail>("item"))
    val title = MutableLiveData<String>(detail.getTitle(resourceProvider))
    val hint = MutableLiveData<String>(detail.getHint(resourceProvider))
    val content = savedStateHandle.getLiveData<String>("default_value")
    val maxLength = detail.maxLength
    val progress: LiveData<Boolean> = stateController.map { it is State.Loading }
    /**
     * With an Email detail, "abc" fails the email check, so the flag is false unless the saved
     * "EMPTY" flag is true; a blank Name is false the same way. A null content leaves the value
     * unchanged.
     */
    val canSave: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(content) {
            it?.let {
                value = (it.isNotBlank() && if (detail == ProfileDetail.Email) {
                    validators.isEmailValid(it)
                } else true) || savedStateHandle.get<Boolean>("EMPTY") == true
            }
        }
    }
    val events = EventLiveData<Unit>()
    /**
     * Only Email gets a message: blank input shows empty_email, invalid input shows the
     * invalid-address text, and every other detail yields null.
     */
    val errorMessage: LiveData<String?> = content.map {
        when {
            detail != ProfileDetail.Email -> null
            it.isBlank() -> resourceProvider.string[R.string.empty_email]
            !validators.isEmailValid(it) -> resourceProvider.string[R.string.email_address_is_not_valid]
            else -> null
        }

    }

    fun onSaveClick() {
        viewModelScope.launch {
            // Details without a branch launch nothing.
            when (detail) {
                // These branches throw if content has no value, while the social branches pass a
                // null value through.
                ProfileDetail.About -> handle { userRepository.updateAbout(AboutRequest(content.value!!)) }
                ProfileDetail.Name -> handle { userRepository.updateName(NameRequest(content.value!!)) }
                ProfileDetail.Email -> handle {
                    userRepository.updateEmailPassword(
                        EmailPasswordRequest(
                            content.value!!
                        )
                    )
                }
                // Each social update fills only its own slot of SocialsDTO and leaves the other
                // two null.
                ProfileDetail.Instagram -> handle { userRepository.updateSocials(SocialsDTO(content.value, null, null)) }
                ProfileDetail.Snapchat -> handle { userRepository.updateSocials(SocialsDTO(null, content.value, null)) }
                ProfileDetail.Kik -> handle { userRepository.updateSocials(SocialsDTO(null, null, content.value)) }
                else -> Unit
            }
        }
    }

    // Runs the request as a stream of states and forwards each state to the UI.
    private suspend fun CoroutineScope.handle(block: suspend () -> Unit) {
        // consumeEach keeps reading until the channel closes.
        produceState(block).consumeEach {
            stateController.postValue(it)
            if (it is State.Success) {
                // A Success state also emits its responseData through the one-shot events stream.
                events.publish(it.responseData)
            }
        }
    }

}
