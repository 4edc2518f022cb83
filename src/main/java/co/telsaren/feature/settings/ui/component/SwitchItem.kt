/*
 * Draws a fixed-height settings row with an icon, a title and a trailing Switch, all built from
 * one SwitchItemType. Tapping the row and toggling the switch both call the same action. The new
 * checked value is never passed back, so the caller must own the state and flip `checked` itself.
 */
package co.telsaren.feature.settings.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import co.telsaren.feature.settings.SwitchItemType
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

@Composable
fun SwitchItem(
    action: () -> Unit,
    checked: Boolean,
    type: SwitchItemType,
    modifier: Modifier = Modifier
) {
    // The title is resolved once and used both as the visible text and as the row's accessibility
    // label.
    val title = type.title.getString()
    // The whole row is clickable, not just the switch, so any tap on it triggers action.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(onClick = action)
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the row a single accessibility node labelled by the
                // title.
                contentDescription = title
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A null contentDescription keeps the icon silent, since the merged row already carries
        // the title.
        Icon(
            painter = type.icon.getImage(),
            contentDescription = null,
            tint = MaterialTheme.colors.textPrimary,
        )

        // weight(1f) lets the title take up the leftover width, which pushes the switch to the end
        // of the row.
        Text(
            text = title,
            style = MaterialTheme.typography.paragraphRegular,
            color = MaterialTheme.colors.textPrimary,
            modifier = Modifier.weight(1f),
        )

        // onCheckedChange drops the Boolean it receives, and remember(action) keeps the same
        // lambda across recompositions until action changes.
        Switch(
            checked = checked,
            onCheckedChange = remember(action) { { action() } },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.primary,
            )
        )
    }
}

@Suppress("UnusedPrivateMember")
@PreviewLightDark
@Composable
private fun SwitchItemPreview() = ZoeTheme {
    Surface {
        SwitchItem(
            action = {},
            checked = true,
            type = SwitchItemType.FingerprintLock
        )
    }
}
