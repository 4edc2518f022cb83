/*
 * Renders the password step through the shared SignUpStep scaffold, sending each text change to
 * the view model's validator and wrapping the back and next callbacks with analytics calls. The
 * visibility toggle is plain remembered state, so it resets when the composable leaves
 * composition, while the typed password lives in the view model.
 */
package co.telsaren.feature.auth.signup.password

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.signup.SignUpStep
import com.selvevan.common.ui.resources.R as SurgeR
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SignUpPasswordScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: SignUpPasswordViewModel = koinViewModel(),
) {
    // Keyed on Unit, so the screen-shown event fires once per entry into composition rather than
    // on every recomposition.
    LaunchedEffect(Unit) { model.trackScreenShown() }

    // Read through value at the call site, so each password the view model emits triggers
    // recomposition.
    val viewState = model.viewState.collectAsStateWithLifecycle()
    var showPassword by remember { mutableStateOf(false) }

    SignUpStep(
        type = StepType.SignUpStepType.Password,
        value = viewState.value.password,
        onValueChangeWithValidation = model::validateAndSavePassword,
        onBack = { model.trackOnBack(); onBack() },
        onNext = { model.trackOnNext(); onNext() },
        modifier = modifier,
        trailingIcon = {
            // Toggles between showing and masking the password
            val painter = painterResource(
                id = if (showPassword) {
                    // While the password is visible the button offers hiding it, and otherwise
                    // showing it.
                    SurgeR.drawable.ic_password_hide
                } else {
                    SurgeR.drawable.ic_password_show
                }
            )

            IconButton(
                onClick = { showPassword = !showPassword },
                content = { Icon(painter = painter, contentDescription = null) },
            )
        },
        visualTransformation = if (showPassword) {
            // Shows plain text while toggled on; otherwise every character is masked.
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        },
    )
}
