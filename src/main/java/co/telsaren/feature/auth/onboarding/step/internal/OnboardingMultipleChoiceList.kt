/*
 * Renders an onboarding step's list of labelled checkboxes, one row per entry with a divider after
 * each. The list holds no selection state of its own: each row shows the checked flag of its
 * entry. A tap reports the entry's index and the flipped flag to the caller, which must pass back
 * an updated list for the change to appear.
 */
package co.telsaren.feature.auth.onboarding.step.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.telsaren.feature.auth.onboarding.step.lookingfor.OnboardingListValue
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.ZoeTheme

@Composable
private fun CheckBoxItem(
    text: UiText,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole 56 dp row is a tap target and reports the negation of the current checked value.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text.getString(),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.body1,
        )
        // The box ignores its own callback argument and also sends !checked, so tapping the box or
        // the row gives the same result.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(!checked) },
            colors = CheckboxDefaults.colors(
                checkmarkColor = Color.White,
                disabledColor = MaterialTheme.colors.secondary,
            ),
        )
    }
}

@Composable
public fun OnboardingMultipleChoiceList(
    items: List<OnboardingListValue>,
    onItemChecked: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is the entry's position in items, and the flag is recomputed from
        // item.checked. For example, an unchecked entry at index 2 yields onItemChecked(2, true).
        items.forEachIndexed { index, item ->
            CheckBoxItem(
                text = item.label,
                checked = item.checked,
                onCheckedChange = { onItemChecked(index, !item.checked) },
            )
            // A divider follows every entry, including the last.
            Divider(color = MaterialTheme.colors.n800, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

@UiModePreview
@Composable
private fun OnboardingMultipleChoiceListPreview() {
    ZoeTheme {
        // With an empty list the preview shows only the themed, padded column and no rows.
        OnboardingMultipleChoiceList(
            items = emptyList(),
            onItemChecked = { _, _ -> },
        )
    }
}
