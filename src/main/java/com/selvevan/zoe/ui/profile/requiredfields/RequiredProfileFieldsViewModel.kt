/*
 * Runs a short step-by-step flow that collects the name and birthday steps the two flags ask for,
 * then reaches Done. The step list is fixed at construction, and an index into it plus one state
 * flow hold the progress. The screen pushes typed input through the change methods and checks a
 * birthday before saving it. Each save shows Loading, moves the index forward only on success, and
 * shows the same step again on error. Koin builds the view model with the two flags as parameters.
 */
package com.selvevan.zoe.ui.profile.requiredfields

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selbevan.core.Validators
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.State
import com.selvevan.core.extensions.zulu
import java.util.Date
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The two flags are read only when requiredScreens is built, so they cannot change the steps
 * later.
 */
class RequiredProfileFieldsViewModel(
    requireName: Boolean,
    requireBirthday: Boolean,
    private val accountRepository: AccountRepository,

    private val validators: Validators,
    private val remoteLogger: RemoteLogger
) : ViewModel() {

    /**
     * Position in requiredScreens for the current step; only a successful save increments it, so a
     * failed save leaves the user on the same step.
     */
    private var currentIndex = 0

    /**
     * The order is Name, Birthday, Done, and Done is always added: with both flags true the
     * indices are 0 Name, 1 Birthday, 2 Done; with both false the list is only [Done], so the
     * first state is already Done.
     */
    private val requiredScreens = buildList {
        if (requireName) {
            add(RequiredProfileFieldsScreen.Name)
        }
        if (requireBirthday) {
            add(RequiredProfileFieldsScreen.Birthday)
        }
        add(RequiredProfileFieldsScreen.Done)
    }

    private val mutableViewState: MutableStateFlow<RequiredProfileFieldsViewState> =
        MutableStateFlow(RequiredProfileFieldsViewState(requiredScreens[currentIndex]))
    val viewState: StateFlow<RequiredProfileFieldsViewState> = mutableViewState.asStateFlow()

    /**
     * Only the first character of the device's date order counts: an order starting with 'M' sets
     * isDayFirst to false, and one starting with 'd' or 'y' sets it to true.
     */
    fun dateFormatOrder(context: Context) {
        mutableViewState.update { oldValue ->
            oldValue.copy(
                isDayFirst = DateFormat.getDateFormatOrder(context)[0] != 'M'
            )
        }
    }

    fun onDateStringChange(dateString: String) {
        mutableViewState.update { oldValue ->
            oldValue.copy(birthdayString = dateString)
        }
    }

    fun onNameChange(name: TextFieldValue) {
        mutableViewState.update { oldValue ->
            oldValue.copy(name = name)
        }
    }

    /**
     * The checks run in order: null with blank text is Empty, null with some text is Invalid, and
     * a date the validators reject is Forbidden. Only a passing date is written to state, which is
     * what lets saveBirthday go ahead.
     */
    fun validateBirthday(
        birthday: Date?
    ): SignUpTextInputErrorType {
        return when {
            birthday == null && viewState.value.birthdayString.isBlank() -> SignUpTextInputErrorType.Empty
            birthday == null -> SignUpTextInputErrorType.Invalid
            !validators.isBirthDateValid(birthday) -> SignUpTextInputErrorType.Forbidden
            else -> {
                mutableViewState.update { oldValue ->
                    oldValue.copy(birthday = birthday)
                }
                SignUpTextInputErrorType.None
            }
        }
    }

    /**
     * Does nothing until validateBirthday has stored a date. The birthday is read again inside the
     * coroutine, and the empty-string fallback covers that read being null.
     */
    fun saveBirthday() {
        if (viewState.value.birthday != null) {
            mutableViewState.update { oldValue ->
                oldValue.copy(
                    screen = RequiredProfileFieldsScreen.Loading
                )
            }
            viewModelScope.launch {
                produceState {
                    accountRepository.updateBirthday(viewState.value.birthday?.zulu ?: "")
                }.consumeEach {
                    // Loading emissions are ignored because the screen already shows Loading. On
                    // error the step at currentIndex is shown again so the user can retry. On
                    // success the index moves on, for example from Birthday at 1 to Done at 2.
                    when (it) {
                        is State.Loading -> Unit
                        is State.Error -> {
                            remoteLogger.log("[Missing profile fields] Birthday update failed: ${it.cosmicApiError}")
                            mutableViewState.update { oldValue ->
                                oldValue.copy(screen = requiredScreens[currentIndex])
                            }
                        }
                        is State.Success -> {
                            currentIndex++
                            mutableViewState.update { oldValue ->
                                oldValue.copy(screen = requiredScreens[currentIndex])
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current name text as typed, with no local check, and shows Loading at once.
     */
    fun saveName() {
        mutableViewState.update { oldValue ->
            oldValue.copy(
                screen = RequiredProfileFieldsScreen.Loading
            )
        }
        viewModelScope.launch {
            produceState { accountRepository.updateName(viewState.value.name.text) }
                .consumeEach {
                    // Handles states the same way as saveBirthday: it logs and restores the step
                    // on error, and advances to the next required step on success.
                    when (it) {
                        is State.Loading -> Unit
                        is State.Error -> {
                            remoteLogger.log("[Missing profile fields] updating name failed: ${it.cosmicApiError}")
                            mutableViewState.update { oldValue ->
                                oldValue.copy(screen = requiredScreens[currentIndex])
                            }
                        }
                        is State.Success -> {
                            currentIndex++
                            mutableViewState.update { oldValue ->
                                oldValue.copy(screen = requiredScreens[currentIndex])
                            }
                        }
                    }
                }
        }
    }
}

/** The steps of the screen; Done ends it. */
enum class RequiredProfileFieldsScreen { Loading, Name, Birthday, Done }

/**
 * birthday holds the last date that passed validation; birthdayString is the typed digits.
 * isDayFirst follows the device's date order.
 */
data class RequiredProfileFieldsViewState(
    val screen: RequiredProfileFieldsScreen,
    val name: TextFieldValue = TextFieldValue(""),
    val birthdayString: String = "",
    val birthday: Date? = null,
    val isDayFirst: Boolean = true,
)

/** Koin definition of the view model; the activity hands in which fields are required. */
val requiredProfileFieldsModule = module {
    /**
     * The two parameters must be passed in this order. The three get() calls fill the repository,
     * validators and logger in constructor order.
     */
    viewModel { (requireName: Boolean, requireBirthday: Boolean) ->
        RequiredProfileFieldsViewModel(requireName, requireBirthday, get(), get(), get())
    }
}
