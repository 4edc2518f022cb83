/*
 * Builds the shared screen frame for one onboarding step. From top to bottom it shows a toolbar
 * with progress, back and skip controls, then a subtitle and title whose order comes from the step
 * type, then caller-supplied content, and finally an optional next button. The step type supplies
 * the title, subtitle, subtitle style and button text, while the caller supplies the callbacks and
 * the visibility flags.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.telsaren.feature.auth.OnboardingTitle
import co.telsaren.feature.auth.StepType

import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.ZoeTheme

/**
 * Every callback defaults to a no-op, so a control whose callback is omitted still shows but does
 * nothing. Progress is expected to stay between 0 and 1.
 */
@Composable
internal fun OnboardingStep(
    type: StepType.OnboardingStepType,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier = Modifier,
    showButton: Boolean = true,
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
    showBack: Boolean = true,
    onSkip: () -> Unit = {},
    showSkip: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.bgPrimary)
            .fillMaxSize(),
    ) {
        OnboardingToolbar(
            progress = progress,
            showBack = showBack,
            showSkip = showSkip,
            onSkip = onSkip,
            onBack = onBack
        )
        // The gap under the toolbar is 20dp when the subtitle sits above the title and 24dp in
        // every other case.
        Spacer(
            Modifier.height(
                if (type.subtitleLocation == OnboardingSubtitleLocation.ABOVE_TITLE) 20.dp else 24.dp
            )
        )
        // The subtitle is shown either above or below the title, depending on its location.
        val subtitle = @Composable {
            // Style and color are read from the location value itself, so the same text can render
            // differently depending on where it is placed.
            OnboardingSubtitle(
                text = type.subtitle,
                style = type.subtitleLocation.textStyle,
                textColor = type.subtitleLocation.textColor
            )
        }
        // Each check matches one location, so a location equal to neither value leaves the
        // subtitle out entirely.
        if (type.subtitleLocation == OnboardingSubtitleLocation.ABOVE_TITLE) {
            subtitle()
        }
        OnboardingTitle(text = type.title)
        if (type.subtitleLocation == OnboardingSubtitleLocation.BELOW_TITLE) {
            subtitle()
        }
        Spacer(Modifier.height(40.dp))
        // A weight of 1 makes this column take all the height the other children leave over, which
        // pushes the button to the bottom edge.
        Column(
            modifier = Modifier.weight(1F)
        ) {
            content()
        }
        if (showButton) {
            // The padding keeps the button above the navigation bar and lifts it over the
            // on-screen keyboard when the keyboard opens.
            ZoeButton(
                text = type.buttonText,
                onClick = onNext,
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarsPadding()
                    .imePadding()
            )
        }
    }
}

@Composable
private fun OnboardingSubtitle(
    text: UiText,
    style: TextStyle,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    // The text spans the full width, is inset by 40dp on each side, and is centered.
    Text(
        text = text.getString(),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        color = textColor,
        textAlign = TextAlign.Center,
        style = style,
    )
}

@UiModePreview
@Composable
private fun OnboardingStepPreview() = ZoeTheme {

}
