/*
 * Wraps GradientProgressbar in the onboarding style: a solid primary-colour brush over a
 * bgTertiary track, 148dp wide, added after whatever the caller's modifier holds.
 */
package co.telsaren.feature.auth.onboarding

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.selbevan.ui.gradientprogressbar.GradientProgressbar
import com.selvevan.common.ui.style.bgTertiary

@Composable
fun OnboardingProgressbar(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier = Modifier
) {
    // progress is passed through unchanged, so the 0 to 1 range is only declared by the annotation
    // and is not checked here.
    GradientProgressbar(
        progress = progress,
        brush = SolidColor(MaterialTheme.colors.primary),
        modifier = modifier.width(148.dp),
        backgroundColor = MaterialTheme.colors.bgTertiary
    )
}
