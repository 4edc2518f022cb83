/*
 * Holds composable lambdas that render a sign-up step with fixed sample text, the email step type
 * and no-op callbacks, and that step inside a Material Surface.
 */
package co.telsaren.feature.auth.signup

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import co.telsaren.feature.auth.StepType

object ComposableSingletonsSignUpStep {

    val stepLambda: @Composable (() -> Unit) = @Composable {
        // The second argument always returns null here.
        SignUpStep(TextFieldValue("a@a.a"), { null }, StepType.SignUpStepType.Email, {  }, {  })
    }
    val surfaceLambda = @Composable {
        Surface {
            ComposableSingletonsSignUpStep.stepLambda()
        }
    }
}
