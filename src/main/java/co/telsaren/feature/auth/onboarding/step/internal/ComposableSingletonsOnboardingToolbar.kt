/*
 * Provides one composable lambda with a RowScope receiver, so it can be passed wherever Row
 * content is expected. It draws the localized skip string from the shared resources in the theme's
 * textSecondary colour and paragraphMedium style.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textSecondary

internal object `ComposableSingletons$OnboardingToolbarKt` {
    // Label of the toolbar's skip button
    internal val `lambda$_187529213`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.skip),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.paragraphMedium,
        )
    }
}
