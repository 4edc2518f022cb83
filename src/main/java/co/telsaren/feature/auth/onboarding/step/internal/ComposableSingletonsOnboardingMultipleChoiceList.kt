/*
 * Holds two reusable composable lambdas for the multiple choice list. The first shows every
 * LookingForValue entry and ignores the callback's two arguments. The second draws the first on a
 * Surface.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import co.telsaren.feature.auth.onboarding.step.lookingfor.LookingForValue

internal object `ComposableSingletons$OnboardingMultipleChoiceListKt` {
    // Multiple choice list filled with every LookingForValue entry
    internal val `lambda$640894788`: @Composable () -> Unit = {
        OnboardingMultipleChoiceList(LookingForValue.entries, { _, _ -> })
    }

    /**
     * Reusing the list lambda as Surface content puts the list on the Surface's background and
     * content colour.
     */
    internal val `lambda$_1721484544`: @Composable () -> Unit = {
        Surface(content = `lambda$640894788`)
    }
}
