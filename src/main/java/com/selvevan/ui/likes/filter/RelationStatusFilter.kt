/*
 * Draws a scrollable panel with a handle bar, a title and one row per filter item, each row with a
 * label and a checkbox. Every toggle, from the row or its checkbox, goes to onItemChecked with the
 * item's index and requested state. The composable keeps no selection of its own: it reads the
 * checked flags from items and relies on the caller to pass a new list. Rows lock when only one
 * item is checked, so at least one item stays selected.
 */
package com.selvevan.ui.likes.filter

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.PullUpHandleBar
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgSecondary
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

@Preview(name = "Night Mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun FilterLayoutPreview() {
    ZoeTheme(darkTheme = false) {
    }
}

@Composable
fun RelationStatusFilter(
    items: List<FilterItem>,
    onItemChecked: (position: Int, isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The count is computed once per distinct items value and is never written here, so it only
    // changes when the caller supplies an unequal list. For example, flags [true, false, false]
    // give a count of 1.
    val checkedCount by remember(items) { mutableIntStateOf(items.count { it.checked }) }

    // The background and bottom padding come after the scroll modifier, so they cover the full
    // scrolled content rather than just the visible area.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.bgSecondary)
            .padding(bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PullUpHandleBar(modifier = Modifier.align(Alignment.CenterHorizontally))
            Text(
                text = stringResource(R.string.display),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 12.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5Medium
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            // Dividers are drawn only before rows after the first, so n items get n - 1 dividers.
            items.forEachIndexed { index, item ->
                if (index > 0) Divider()
                // The only checked item can't be unchecked
                val enabled = !(checkedCount == 1 && item.checked)
                // With flags [false, true, false], only row 1 is disabled. Checking row 0 raises
                // the count to 2 once the caller passes the new list, which unlocks row 1 again.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .clickable(enabled = enabled) {
                            // The row sends the negated current flag, the same request the
                            // checkbox makes. The visible state only changes when the caller
                            // updates items.
                            onItemChecked(index, !item.checked)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(item.label),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colors.textPrimary,
                        style = MaterialTheme.typography.paragraphRegular
                    )
                    // A disabled checkbox here is always a checked one, so disabledColor styles
                    // the single locked selection.
                    Checkbox(
                        checked = item.checked,
                        onCheckedChange = { onItemChecked(index, it) },
                        enabled = enabled,
                        colors = CheckboxDefaults.colors(
                            checkmarkColor = Color.White,
                            disabledColor = MaterialTheme.colors.secondary
                        )
                    )
                }
            }
        }
    }
}
