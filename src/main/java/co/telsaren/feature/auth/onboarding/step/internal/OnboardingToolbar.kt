/*
 * Builds the onboarding top bar: a Toolbar padded below the status bar, with the progress bar as
 * its body. Flags decide whether a back icon and a skip action appear.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.telsaren.feature.auth.onboarding.OnboardingProgressbar

import com.selvevan.common.ui.compose.Navigation
import com.selvevan.common.ui.compose.Toolbar

@Composable
internal fun OnboardingToolbar(
    showBack: Boolean,
    onBack: () -> Unit,
    showSkip: Boolean,
    onSkip: () -> Unit,
    progress: Float
) {
    // showBack picks Navigation.Back or Navigation.None, but onBack is passed either way.
    // SkipButton is composed only while showSkip is true.
    Toolbar(
        Modifier.statusBarsPadding(),
        onBack,
        if (showBack) Navigation.Back else Navigation.None,
        actions = { if (showSkip) SkipButton(onSkip) },
    ) { OnboardingProgressbar(progress) }
}

@Composable
private fun SkipButton(onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.onSurface)
    ) {
        // The label is uppercased at runtime, so it shows as SKIP. onSurface is set both as the
        // button's content color and on the Text itself.
        Text(
            "Skip".uppercase(),
            color = MaterialTheme.colors.onSurface
        )
    }
}
