/*
 * Draws a clickable settings row that fills the width at 56 dp tall, with a tinted icon beside a
 * localized title. A preview shows the row in both light and dark themes. The title is resolved
 * once and used for both the visible text and the row's accessibility description.
 */
package co.telsaren.feature.settings.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import co.telsaren.feature.settings.R
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

@Composable
fun BasicItem(action: () -> Unit, title: UiText, icon: UiImage, modifier: Modifier = Modifier) {
    val localizedTitle = title.getString()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = action)
            .semantics(mergeDescendants = true) {
                contentDescription = localizedTitle
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon.getImage(),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
        )

        Text(
            text = localizedTitle, color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.paragraphRegular,
        )
    }
}


@PreviewLightDark
@Composable
private fun InAppDestinationPreview() {
    // The theme wrapper supplies the MaterialTheme colours and typography that the row reads.
    ZoeTheme {
        BasicItem(
            action = {},
            title = UiText.ResourceText(R.string.escort_premium_hide_distance),
            icon = UiImage.ResourceImage(R.drawable.ic_escort)
        )
    }
}
