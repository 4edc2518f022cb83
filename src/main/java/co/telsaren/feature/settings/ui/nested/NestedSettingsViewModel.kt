/*
 * Holds the state for one nested settings page, seeded from navigation arguments (title and items)
 * and the stored screen-lock flag. changeSwitch passes the current fingerprint flag to the use
 * case and maps the returned status onto state as a new flag value, an error message or an
 * authorize request. The screen consumes authorize and errorMessage once and then calls
 * clearAuthorize or clearError.
 */
package co.telsaren.feature.settings.ui.nested

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.feature.settings.SwitchItemType
import co.telsaren.feature.settings.domain.ChangeFingerprintLockUseCase
import co.telsaren.feature.settings.domain.FingerprintLockStatus
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class NestedSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val screenLockDataSource: ScreenLockDataSource,
    private val changeFingerprintLockUseCase: ChangeFingerprintLockUseCase,
) : ViewModel() {
    /**
     * Built once at construction. The fingerprint flag is read from the data source only here, so
     * later changes to the source are seen only through this class's own updates.
     */
    private val mutableViewState = NestedSettingsArgs(savedStateHandle).type.let { type ->
        MutableStateFlow(
            NestedSettingsViewState(
                title = type.title,
                items = type.items,
                fingerprintEnabled = screenLockDataSource.screenLockEnabled,
            ),
        )
    }
    public val viewState: StateFlow<NestedSettingsViewState> = mutableViewState.asStateFlow()

    public fun changeSwitch(item: SwitchItemType) {
        when (item) {
            SwitchItemType.FingerprintLock -> {
                // The use case receives the current value, not the desired one. For example, true
                // yields a status that decides whether the switch turns off.
                when (changeFingerprintLockUseCase(viewState.value.fingerprintEnabled)) {
                    FingerprintLockStatus.Disabled -> mutableViewState.update { it.copy(fingerprintEnabled = false) }
                    FingerprintLockStatus.Enabled -> mutableViewState.update { it.copy(fingerprintEnabled = true) }
                    FingerprintLockStatus.DisabledSettings -> mutableViewState.update {
                        it.copy(
                            errorMessage = UiText.ResourceText(R.string.fingerprint_label_lock_screen),
                        )
                    }

                    // The switch value is left unchanged here. The screen runs its authorize
                    // callback and then clears this flag.
                    FingerprintLockStatus.AuthenticationRequired -> mutableViewState.update { it.copy(authorize = true) }
                }
            }
        }
    }

    /**
     * Unlike changeSwitch, this writes true to the data source as well as to the state.
     */
    public fun fingerprintEnabled() {
        screenLockDataSource.screenLockEnabled = true
        mutableViewState.update { it.copy(fingerprintEnabled = true) }
    }

    public fun clearAuthorize() {
        mutableViewState.update { it.copy(authorize = false) }
    }

    public fun clearError() {
        mutableViewState.update { it.copy(errorMessage = null) }
    }
}
