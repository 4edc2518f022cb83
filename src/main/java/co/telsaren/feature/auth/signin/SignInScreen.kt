/*
 * Declares the sign-in screen composable, whose optional Modifier defaults to the empty Modifier.
 */
package co.telsaren.feature.auth.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SignInScreen(
    modifier: Modifier = Modifier,
) {
}
