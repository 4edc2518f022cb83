/*
 * Defines the model for one choice and the composable that draws one row: a title, an optional
 * subtitle and a radio button at the end. The row and its radio button call the same onClick, so
 * tapping either reports the same choice. The row keeps no selection state of its own and only
 * shows the selected flag it is given. SingleChoiceItemSize sets how much vertical padding the row
 * gets.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.telsaren.feature.settings.data.SingleChoiceItemKey
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * Equality covers key, title and subtitle, and the list compares against this to mark the selected
 * row.
 */
public data class SingleChoiceItem(
    val key: SingleChoiceItemKey,
    val title: UiText,
    val subtitle: UiText?,
)

@Composable
public fun SingleChoiceItem(
    title: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: SingleChoiceItemSize,
) {
    /**
     * clickable comes before the paddings, so the touch area includes the vertical and start
     * padding; only the start edge gets 16dp here.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = size.verticalPadding)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all width the radio button does not take, which pushes
        // the button to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.paragraphRegular,
                color = MaterialTheme.colors.textPrimary,
            )
            // With no subtitle no second Text is emitted, so the 10dp gap is not added either.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.subheadlineRegular,
                    color = MaterialTheme.colors.textSecondary,
                )
            }
        }
        RadioButton(
            selected = selected,
            onClick = onClick,
        )
    }
}

@PreviewLightDark
@Composable
private fun SingleChoiceItemPreview() {
    ZoeTheme {
        SingleChoiceItem(
            title = "Title",
            subtitle = "Subtitle",
            selected = true,
            onClick = {},
            size = SingleChoiceItemSize.values().first(),
        )
    }
}

/**
 * Row heights of the single choice list: Large leaves room for a subtitle under the title.
 */
enum class SingleChoiceItemSize(val verticalPadding: Dp) {
    /**
     * 12dp above and below the content, 24dp in total.
     */
    Regular(12.dp),
    /**
     * 16dp on each side makes a Large row 8dp taller in total than a Regular one.
     */
    Large(16.dp),
}
