/*
 * Draws the sign-up email step by handing the view model's email state and validator to the shared
 * SignUpStep. It also reports screen and button analytics before passing back and next actions to
 * the caller.
 */
package co.telsaren.feature.auth.signup.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.signup.SignUpStep
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun SignUpEmailScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: SignUpEmailViewModel = koinViewModel(),
) {
    // Keyed on Unit, so the screen-view event fires once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        model.trackScreenShown()
    }

    val viewState by model.viewState.collectAsStateWithLifecycle()

    // Remembering the function reference per model keeps the same validator instance across
    // recompositions.
    val validator = remember(model) {
        model::validateAndSaveEmail
    }

    SignUpStep(
        value = viewState.email,
        onValueChangeWithValidation = validator,
        type = StepType.SignUpStepType.Email,
        onBack = { model.trackOnBack(); onBack() },
        onNext = { model.trackOnNext(); onNext() },
        modifier = modifier
    )
}
