/*
 * Turns the recovery view model's state into UI. The stateful overload collects viewState with
 * lifecycle awareness and passes its fields and the model's handlers to the stateless overload.
 * The stateless overload fades between the email form, a loading indicator and the sent notice.
 */
package com.selvevan.zoe.ui.auth

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.LoadingState
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun FacebookRecoveryScreen(
    onBack: () -> Unit,
    onLogin: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: FacebookRecoveryViewModel = koinViewModel(),
) {
    val state by model.viewState.collectAsStateWithLifecycle()
    FacebookRecoveryScreen(
        state = state,
        onEmailChangeWithValidation = model::onEmailChangeWithValidation,
        onSendEmail = model::resetPassword,
        onLoginClick = { onLogin(state.email) },
        onBackClick = { onBack() },
        modifier = modifier
    )
}

@Composable
internal fun FacebookRecoveryScreen(
    state: FacebookRecoveryViewState,
    onEmailChangeWithValidation: (String) -> UiText?,
    onSendEmail: () -> Unit,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The fade is keyed on screenState only, so email or error changes in Initial redraw the form
    // without a fade.
    Crossfade(
        targetState = state.screenState,
        modifier = modifier,
        label = "FacebookRecoverScreen"
    ) {
        // Branch on it, the crossfade's target, not on state.screenState, so the outgoing screen
        // keeps its own branch while it fades out.
        when (it) {
            ScreenState.Initial -> FacebookRecoveryContent(
                email = state.email,
                error = state.error,
                onEmailChangeWithValidation = onEmailChangeWithValidation,
                onSendEmail = onSendEmail,
                onBackClick = onBackClick
            )
            ScreenState.Loading -> LoadingState()
            ScreenState.Done -> FacebookRecoveryDone(
                email = state.email,
                onBackClick = onBackClick,
                onLoginClick = onLoginClick
            )
        }
    }
}
