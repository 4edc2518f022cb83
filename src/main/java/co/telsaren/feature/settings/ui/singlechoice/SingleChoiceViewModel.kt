/*
 * Holds and exposes the state of a single-choice settings screen, seeded from the type read out of
 * the navigation arguments. UI events such as selecting an item or showing and hiding a dialog
 * each replace the state with an atomic copy. For the ManageAccount type, update runs the account
 * use case in viewModelScope and raises the finish flag. The Language type makes no call.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.telsaren.feature.settings.data.SingleChoiceItemKey
import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.domain.ManageAccountUseCase
import co.telsaren.feature.settings.ui.dialog.SingleChoiceDialog

import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.State

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SingleChoiceViewModel(
    savedStateHandle: SavedStateHandle,
    private val manageAccountUseCase: ManageAccountUseCase,
    private val remoteLogger: RemoteLogger
) : ViewModel() {

    private val args = SingleChoiceArgs(savedStateHandle)
    /**
     * The first item starts out selected, so a type with an empty items list throws here when the
     * view model is built.
     */
    private val state = MutableStateFlow(
        value = args.type.let { type ->
            SingleChoiceViewState(
                type = type,
                title = type.title,
                buttonText = type.buttonText,
                items = type.items,
                selectedItem = type.items[0],
                itemSize = type.itemSize
            )
        }
    )

    val viewState: StateFlow<SingleChoiceViewState> = state.asStateFlow()

    /**
     * StateFlow drops values equal to the current one, so finish must be reset before a later
     * update can emit true again.
     */
    fun clearFinish() = state.update { it.copy(finish = false) }

    fun hideDialog() = state.update { it.copy(dialog = null) }

    fun onItemSelected(item: SingleChoiceItem) = state.update { it.copy(selectedItem = item) }

    fun showDialog(dialog: SingleChoiceDialog) = state.update { it.copy(dialog = dialog) }

    fun update(singleChoiceItem: SingleChoiceItemKey) {

        when (args.type) {
            SingleChoiceType.ManageAccount -> viewModelScope.launch {

                // Every state emitted by produceState sets finish, including an error, so the
                // screen finishes whether or not the call succeeded.
                produceState { manageAccountUseCase(singleChoiceItem) }.consumeEach { result ->

                    if (result is State.Error) {

                        remoteLogger.log(message = "Manage account error: ${result.cosmicApiError} for key: $singleChoiceItem")
                    }

                    state.update {

                        it.copy(finish = true)
                    }
                }
            }
            // Nothing is stored for Language here, and finish stays false.
            SingleChoiceType.Language -> Unit
        }
    }
}
