/*
 * Renders one tappable 56dp advanced-filter row with a tinted icon, the title, and on the right
 * either a one-line subtitle or a plus icon when no subtitle is given. A tap anywhere on the row
 * calls action, and the row is exposed to accessibility as a single node labelled with the title.
 * A light/dark preview shows the row in its no-subtitle state.
 */
package co.telsaren.feature.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary

@Composable
internal fun AdvancedFilter(action: () -> Unit, title: String, icon: UiImage, subtitle: String?, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the touch target spans the full row width, including the
    // 16dp horizontal insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = action)
            .padding(horizontal = 16.dp)
            .semantics(true) {
                contentDescription = title
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Image(
            painter = icon.getImage(),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary),
        )
        // With a subtitle, the title and subtitle each take weight 1f and split the free width
        // evenly; without one, the title takes all the space left after the icons and the 10dp
        // gaps.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.paragraphRegular,
        )
        // Only null selects the plus icon, so an empty but non-null subtitle would show a blank
        // text; AdvancedFilters turns a blank summary into null for this reason.
        if (subtitle != null) {
            Text(
                text = subtitle,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.paragraphRegular,
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.textTertiary),
            )
        }
    }
}

/**
 * Preview with a null subtitle, so it shows the plus-icon variant inside ZoeTheme in both light
 * and dark modes.
 */
@PreviewLightDark
@Composable
private fun AdvancedFilterPreview() = ZoeTheme {
    AdvancedFilter(
        action = {},
        title = stringResource(id = R.string.advanced_filter_distance_title),
        icon = UiImage.ResourceImage(R.drawable.ic_location),
        subtitle = null,
        modifier = Modifier,
    )
}
