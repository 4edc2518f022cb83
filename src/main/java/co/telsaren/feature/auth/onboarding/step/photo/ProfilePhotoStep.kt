/*
 * Builds the profile-photo onboarding screen, placed inside the shared onboarding step with its
 * button and back control turned off. The screen shows a tappable photo placeholder and a line of
 * guideline text. A tap on the placeholder goes straight to onAddPhoto. The guideline text comes
 * from a string resource split on underscores, and the parts between underscores are colored.
 * Their character offsets are recorded, so a tap reaches onGuideline only when it lands inside one
 * of those parts.
 */
package co.telsaren.feature.auth.onboarding.step.photo

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import co.telsaren.feature.auth.StepType
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingStep

import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textSecondary

/**
 * progress is expected in 0..1 and is passed unchanged to OnboardingStep.
 */
@Composable
fun ProfilePhotoStep(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    onAddPhoto: () -> Unit,
    onGuideline: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OnboardingStep(
        type = StepType.OnboardingStepType.ProfilePhoto,
        progress = progress,
        modifier = modifier,
        showButton = false,
        showBack = false,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below have equal weight, so they split the free height
            // evenly and center the placeholder in the space above the guidelines.
            Spacer(modifier = Modifier.weight(1f))
            // The placeholder is half the column's width, and the 0.62 width-to-height ratio makes
            // it taller than it is wide.
            ProfilePhotoPlaceholder(
                onClick = onAddPhoto,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .aspectRatio(0.62f),
            )
            Spacer(modifier = Modifier.weight(1f))
            Guidelines(onGuideline = onGuideline)
        }
    }
}

@Composable
private fun Guidelines(onGuideline: () -> Unit, modifier: Modifier = Modifier) {

    // For example, "Read our _guidelines_ first" splits into ["Read our ", "guidelines", "
    // first"], and only index 1 is highlighted; a string with no underscore gives one plain part
    // and nothing clickable.
    val splitGuideline = stringResource(id = R.string.onboarding_profile_photo_guideline).split("_")

    // Start and end offsets of each highlighted part, stored pairwise.
    val clickPointsIndices: MutableList<Int> = mutableListOf()

    // Parts at odd positions (between underscores) are highlighted and clickable.
    val attributedString = buildAnnotatedString {
        splitGuideline.forEachIndexed { index, content ->
            if (index % 2 != 0) {
                // length is the builder's text length so far, so the two adds bracket the appended
                // part; in the example they record 9 and 19.
                clickPointsIndices.add(length)
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.primary,
                    ),
                ) {
                    append(content)
                }
                clickPointsIndices.add(length)
            } else {
                append(content)
            }
        }
    }

    val attributedStringStyle = MaterialTheme.typography.paragraphMedium.copy(
        color = MaterialTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
    )

    // The click lambda is rebuilt only when the recorded offsets or onGuideline change.
    val onClick = remember(clickPointsIndices, onGuideline) {
        { offset: Int ->
            if (clickPointsIndices.chunked(2).any { range -> range.size == 2 && offset in range[0] until range[1] }) {
                onGuideline()
            }
        }
    }

    ClickableText(text = attributedString, modifier = modifier.padding(horizontal = 24.dp, vertical = 32.dp), style = attributedStringStyle, onClick = onClick)
    // Adds a fixed 40 dp gap after the text, inside the caller's column.
    Spacer(modifier = Modifier.height(40.dp))
}

@UiModePreview
@Composable
private fun ProfilePhotoStepPreview() {
    ZoeTheme {
        // Preview at half progress with callbacks that do nothing.
        ProfilePhotoStep(
            progress = 0.5f,
            onAddPhoto = { },
            onGuideline = { },
        )
    }
}
