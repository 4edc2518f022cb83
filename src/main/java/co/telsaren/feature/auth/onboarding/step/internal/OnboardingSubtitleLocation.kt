package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.selvevan.common.ui.style.noteSemiBold
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textSecondary

/**
 * Where an onboarding step shows its subtitle: above the title as a small accent line, below it
 * as a paragraph, or not at all.
 */
enum class OnboardingSubtitleLocation {
    ABOVE_TITLE,
    BELOW_TITLE,
    NONE;

    val textStyle: TextStyle
        @Composable get() = if (this == ABOVE_TITLE) MaterialTheme.typography.noteSemiBold else MaterialTheme.typography.paragraphRegular

    val textColor: Color
        @Composable get() = if (this == ABOVE_TITLE) MaterialTheme.colors.primary else MaterialTheme.colors.textSecondary
}
