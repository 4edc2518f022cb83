/*
 * Holds reusable composable lambdas that draw SignInButton with an empty callback, either alone or
 * on a Surface whose content is the same lambda.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.selvevan.common.ui.style.monoBlack

internal val signInButtonContentLambda: @Composable () -> Unit = { runSignInButtonContent() }
internal val signInButtonSurfaceLambda: @Composable () -> Unit = { runSignInButtonSurface() }

@Composable
private fun runSignInButtonSurface() {
  // The monoBlack theme colour replaces Surface's default surface colour, which the other button
  // wrappers keep.
  Surface(color = MaterialTheme.colors.monoBlack, content = signInButtonContentLambda)
}

@Composable
private fun runSignInButtonContent() {
  SignInButton({})
}
