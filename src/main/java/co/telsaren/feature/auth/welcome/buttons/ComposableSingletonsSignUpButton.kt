/*
 * Holds reusable composable lambdas that draw SignUpButton, either alone or inside a
 * default-coloured Surface that reuses the content lambda.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val signUpButtonContentLambda: @Composable () -> Unit = { runSignUpButtonContent() }
internal val signUpButtonSurfaceLambda: @Composable () -> Unit = { runSignUpButtonSurface() }

@Composable
private fun runSignUpButtonSurface() {
  Surface(content = signUpButtonContentLambda)
}

@Composable
private fun runSignUpButtonContent() {
  // The single argument is an empty lambda.
  SignUpButton({})
}
