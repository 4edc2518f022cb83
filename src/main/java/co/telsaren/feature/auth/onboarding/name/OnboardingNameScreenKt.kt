/*
 * Renders the name step from the view model's collected state, forwarding edits and taps to the
 * model; it leaves the screen only once the state's shouldContinue flag turns true.
 */
package co.telsaren.feature.auth.onboarding.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.onboarding.step.NameStep
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun OnboardingNameScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: OnboardingNameViewModel = koinViewModel()
) {
    // Keyed on Unit, so the view is tracked once per composition entry, not per recomposition.
    LaunchedEffect(Unit) {
        model.trackScreenShown()
    }

    val viewState by model.viewState.collectAsStateWithLifecycle()

    NameStep(
        name = viewState.name,
        progress = viewState.progress,
        onNameChangeWithValidation = model::validateAndSaveName,
        onNext = model::onNext,
        onBack = {
            model.trackOnBack()
            onBack()
        },
        modifier = modifier,
        showBackButton = viewState.backEnabled,
    )

    LaunchedEffect(viewState.shouldContinue) {
        if (viewState.shouldContinue) {
            onNext()
            // Clearing the flag stops a later recomposition or relaunch from navigating again.
            model.clearContinueState()
        }
    }
}
