/*
 * Holds reusable composable lambdas that draw PhotoGuidelines with two no-op callbacks, either on
 * its own or inside a Material Surface.
 */
package co.telsaren.feature.auth.onboarding.photo

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val photoGuidelinesLambda: @Composable () -> Unit = { photoGuidelinesContent() }

internal val surfaceLambda: @Composable () -> Unit = { surfaceContent() }

@Composable
private fun surfaceContent() = Surface(content = photoGuidelinesLambda)

@Composable
private fun photoGuidelinesContent() = PhotoGuidelines({}, {})
