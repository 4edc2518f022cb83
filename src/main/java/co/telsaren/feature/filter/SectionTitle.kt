/*
 * Draws a section heading as a horizontal row: the resolved title text in the theme's h3 style and
 * primary text color, followed by a premium badge only when the item is flagged as premium, with
 * 10dp between the two and both centered vertically.
 */
package co.telsaren.feature.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.badge.PremiumBadge
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R.string as RString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textPrimary

@Composable
internal fun SectionTitle(
    title: UiText,
    isPremiumItem: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title.getString(),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textPrimary
        )
        // The badge is left out of the row entirely rather than hidden, so non-premium rows
        // contain just the title.
        if (isPremiumItem) {
            PremiumBadge(stringResource(id = RString.premium))
        }
    }
}

@Composable
@PreviewLightDark
private fun SectionTitlePreview() {
    ZoeTheme { }
}
