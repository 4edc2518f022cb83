/*
 * Renders a full-width, centered onboarding heading from a UiText, which is resolved to a string
 * during composition, plus a preview that shows it with a literal title.
 */
package co.telsaren.feature.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textPrimary

@Composable
internal fun OnboardingTitle(text: UiText, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the 40 dp horizontal
    // padding follow whatever it sets; color and h2 style come from the current MaterialTheme.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        text = text.getString(),
        color = MaterialTheme.colors.textPrimary,
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center
    )
}

@UiModePreview
@Composable
private fun OnboardingTitlePreview() {
    // OnboardingTitle reads its color and typography from MaterialTheme, so the preview renders it
    // inside ZoeTheme.
    ZoeTheme {
        OnboardingTitle(text = UiText.StringText("Title"))
    }
}
