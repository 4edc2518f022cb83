/*
 * Hosts the onboarding bio step: it collects the view model's state with lifecycle awareness,
 * passes the saved bio and progress into BioStep, and turns each step callback into a view model
 * call followed by the matching navigation callback.
 */
package co.telsaren.feature.auth.onboarding.bio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.onboarding.step.bio.BioStep
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OnboardingBioScreen(
  onNext: () -> Unit,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
  model: OnboardingBioViewModel = koinViewModel(),
) {
  // Because the key is Unit, the screen view is tracked once per entry into composition rather
  // than on every recomposition.
  LaunchedEffect(Unit) {
    model.trackScreenShown()
  }
  val state by model.viewState.collectAsStateWithLifecycle()

  BioStep(
    initialValue = state.bio,
    progress = state.progress,
    onNext = { bio ->
      model.saveBio(bio)
      onNext()
    },
    onBack = {
      model.trackOnBack()
      onBack()
    },
    onSkip = {
      model.trackOnSkip()
      onNext()
    },
    modifier = modifier,
  )
}
