/*
 * Exposes the screen's state as a read-only StateFlow. The state is built once from
 * ExistingEmailArgs, which reads the SavedStateHandle, and no code here updates it afterwards.
 */
package co.telsaren.feature.auth.onboarding.error

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExistingEmailViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = ExistingEmailArgs(savedStateHandle)

    private val mutableViewState = MutableStateFlow(ExistingEmailViewState(email = args.email))
    val viewState: StateFlow<ExistingEmailViewState> = mutableViewState.asStateFlow()
}
