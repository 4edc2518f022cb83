/*
 * Shows the onboarding step where the user writes a free-text bio, with an info box above a text
 * area. The edited value is held locally as a TextFieldValue, and both the step's Next action and
 * the field's own next action pass only its plain text to onNext. Skip is always offered. The text
 * area asks for focus once, when the step first appears.
 */
package co.telsaren.feature.auth.onboarding.step.bio

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.telsaren.feature.auth.R
import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingStep
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingTextFieldArea

import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.InfoBox
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.primary900
import com.selvevan.common.ui.style.textPrimary

@Composable
internal fun BioStep(
    initialValue: TextFieldValue,
    @FloatRange(from = .0, to = 1.0) progress: Float,
    onNext: (String) -> Unit,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    val step = StepType.OnboardingStepType.Bio
    // initialValue is read only on first composition, so later changes to the argument are ignored
    // while this step stays composed. Keeping a TextFieldValue rather than a String keeps the
    // cursor and selection across recompositions.
    var value by remember { mutableStateOf(initialValue) }

    // Both Next paths read value at the moment they fire, so the caller gets the latest typed
    // text; any selection is dropped.
    OnboardingStep(
        type = step,
        progress = progress,
        modifier = modifier,
        onNext = { onNext(value.text) },
        onSkip = onSkip,
        showSkip = true,
        onBack = onBack
    ) {
        // Remembered so the same requester is kept across recompositions and stays tied to the
        // text area's modifier below.
        val focusRequester = remember { FocusRequester() }
        InfoBox(
            step.intro.question.getString(),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            Alignment.CenterVertically,
            Arrangement.Center,
            RoundedCornerShape(12.dp),
            PaddingValues(8.dp),
            MaterialTheme.colors.textPrimary,
            painterResource(R.drawable.im_peach),
            MaterialTheme.colors.primary900
        )
        Spacer(modifier = Modifier.height(20.dp))
        // weight(1f) after fillMaxHeight lets the text area take the space left under the info box
        // and the 20 dp spacer.
        OnboardingTextFieldArea(
            value = value,
            hint = step.intro.placeholder.getString(),
            text = step.errorInvalid,
            maxLength = 512,
            textStyle = MaterialTheme.typography.paragraphRegular,
            textAlign = TextAlign.Start,
            onValueChange = { value = it },
            onNext = { onNext(value.text) },
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxHeight()
                .focusRequester(focusRequester)
                .weight(1f)
        )
        // Keyed on Unit, so it runs once when the content enters composition, after the requester
        // has been attached by the modifier above, and does not run again on recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Renders the step at 30 % progress with an empty value and no-op callbacks.
 */
@UiModePreview
@Composable
private fun BioStepPreview() {
    ZoeTheme {
        Surface {
            BioStep(
                initialValue = TextFieldValue(),
                progress = .3f,
                onNext = { },
                onBack = { },
                onSkip = { }
            )
        }
    }
}
