/*
 * Shows the looking-for onboarding step: a multiple-choice list placed inside the shared
 * OnboardingStep frame. That frame receives the step type, the progress value and the next, back
 * and skip callbacks.
 */
package co.telsaren.feature.auth.onboarding.step.lookingfor

import androidx.annotation.FloatRange
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingMultipleChoiceList
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingStep

import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.style.ZoeTheme

/**
 * progress is annotated to the range 0.0 to 1.0. When selectedItems is omitted, every
 * LookingForValue entry is listed.
 */
@Composable
internal fun LookingForStep(
    @FloatRange(0.0, 1.0) progress: Float,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onItemChecked: ((Int, Boolean) -> Unit),
    modifier: Modifier = Modifier,
    selectedItems: List<OnboardingListValue> = LookingForValue.entries
) {
    // showSkip is fixed to true, so this step always shows the skip action.
    OnboardingStep(
        type = StepType.OnboardingStepType.LookingFor,
        progress = progress,
        showSkip = true,
        onNext = onNext,
        onBack = onBack,
        onSkip = onSkip,
        modifier = modifier,
    ) {
            // onItemChecked is handed to the list unchanged and receives an Int and a Boolean per
            // toggle.
            OnboardingMultipleChoiceList(selectedItems, onItemChecked)
    }

}

@UiModePreview
@Composable
private fun LookingForStepPreview() {
    ZoeTheme {
        Surface {
            // Renders at 0.7 progress with no-op callbacks and the default item list.
            LookingForStep(0.7f, {}, {}, {}, { _, _ -> })
        }
    }
}
