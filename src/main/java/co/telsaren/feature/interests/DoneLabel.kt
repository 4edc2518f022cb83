/*
 * Provides a ready-made "done" label, shown as text in the theme's primary color with the medium
 * paragraph style.
 */
package co.telsaren.feature.interests

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphMedium

/**
 * Typed as a RowScope receiver lambda, so it can be passed directly to any slot that expects row
 * content.
 */
internal val doneLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.done),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.paragraphMedium,
    )
}
