/*
 * Shows the looking-for onboarding step, feeding view-model state into LookingForStep and sending
 * each tap to the model before navigating.
 */
package co.telsaren.feature.auth.onboarding.lookingfor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.onboarding.step.lookingfor.LookingForStep
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OnboardingLookingForScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: OnboardingLookingForViewModel = koinViewModel()
) {
    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.trackScreenShown() }

    val state by model.viewState.collectAsStateWithLifecycle()

    // Skip also moves on through onNext, but it only tracks the tap and never calls
    // saveLookingFor.
    LookingForStep(
        progress = state.progress,
        onNext = { model.saveLookingFor(); onNext() },
        onBack = { model.trackOnBack(); onBack() },
        onSkip = { model.trackOnSkip(); onNext() },
        onItemChecked = model::onLookingForChanged,
        modifier = modifier,
        selectedItems = state.selectedItems
    )
}
