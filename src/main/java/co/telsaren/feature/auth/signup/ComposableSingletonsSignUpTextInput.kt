/*
 * Holds composable lambdas that render a sign-up text input with fixed sample text, an "email"
 * label and no-op callbacks, and that input inside a Material Surface.
 */
package co.telsaren.feature.auth.signup

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.core.model.UiText

object ComposableSingletonsSignUpTextInput {

    val textInputLambda: @Composable (() -> Unit) = {
        SignUpTextInput(TextFieldValue("a@a.a"), {  }, UiText.StringText("email"), {  })
    }

    val surfaceLambda: @Composable (() -> Unit) = @Composable {
        Surface {
            // The object initializes each lambda once, so every call reuses the same stored
            // instance.
            ComposableSingletonsSignUpTextInput.textInputLambda()
        }
    }
}
