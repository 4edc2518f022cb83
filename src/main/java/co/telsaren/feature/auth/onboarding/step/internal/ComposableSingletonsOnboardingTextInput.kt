/*
 * Holds two reusable composable lambdas for OnboardingTextInput. The first gives it a preset
 * TextFieldValue, two UiText.StringText values and two empty callbacks. The second draws the first
 * inside a Surface.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.core.model.UiText

internal object `ComposableSingletons$OnboardingTextInputKt` {
    // Text input showing a sample value together with an error message
    internal val `lambda$_83943940`: @Composable () -> Unit = {
        OnboardingTextInput(
            TextFieldValue("Alexandra"),
            UiText.StringText("First name"),
            UiText.StringText("Your name is required"),
            { },
            { },
        )
    }

    /**
     * Wrapping in a Surface gives the input the theme's surface background and content colour.
     */
    internal val `lambda$199674040`: @Composable () -> Unit = {
        Surface(content = `lambda$_83943940`)
    }
}
