/*
 * Holds reusable composable lambdas that draw FacebookButton, either alone or inside a default
 * Surface that reuses the content lambda.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val facebookButtonContentLambda: @Composable () -> Unit = { runFacebookButtonContent() }
internal val facebookButtonSurfaceLambda: @Composable () -> Unit = { runFacebookButtonSurface() }

@Composable
private fun runFacebookButtonSurface() {
  Surface(content = facebookButtonContentLambda)
}

@Composable
private fun runFacebookButtonContent() {
  // Each of the four arguments is an empty lambda, so nothing happens when the button calls any of
  // them.
  FacebookButton(
      {},
      {},
      {},
      {}
      )
}
