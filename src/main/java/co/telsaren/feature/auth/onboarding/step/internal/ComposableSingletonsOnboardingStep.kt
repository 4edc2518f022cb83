/*
 * Holds three reusable composable lambdas that build up one OnboardingStep. The step is given
 * empty content, and the outermost lambda draws it inside a Surface.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import co.telsaren.feature.auth.StepType

internal object `ComposableSingletons$OnboardingStepKt` {
    // Empty step content
    internal val `lambda$1681991953`: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Shows the Name step with 0.3f as its second argument. The next and skip callbacks do
     * nothing, so only the step's own frame surrounds the empty content.
     */
    internal val `lambda$_961093980`: @Composable () -> Unit = {
        OnboardingStep(
            StepType.OnboardingStepType.Name,
            0.3f,
            onNext = { },
            onSkip = { },
            content = `lambda$1681991953`,
        )
    }

    internal val `lambda$_1913289632`: @Composable () -> Unit = {
        Surface(content = `lambda$_961093980`)
    }
}
