/*
 * Renders a scrollable bottom-sheet body with a centered title, a Reset button and one checkbox
 * row per filter option. It holds no selection state of its own: each checkbox shows as checked
 * when selectedItems contains that row's key, and every toggle goes out through onItemChecked. The
 * caller must update selectedItems so the sheet recomposes with the new checks. Reset only
 * forwards to onReset, and the preview shows the Reset button alone inside the theme.
 */
package co.telsaren.feature.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import co.telsaren.feature.filter.domain.Filter

import com.selbevan.core.model.UiText
import com.selbevan.core.model.filter.FilterKey
import com.selvevan.common.ui.compose.PullUpHandleBar
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgSecondary
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

/**
 * A row's checked state is worked out from selectedItems.contains on each composition, so two
 * items sharing a key would always show the same state and toggle together.
 */
@Composable
public fun AdvancedFilterBottomSheetContent(
    title: UiText,
    items: List<Filter>,
    selectedItems: List<FilterKey>,
    onItemChecked: (FilterKey, Boolean) -> Unit,
    onReset: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole sheet scrolls as one, so the header scrolls away with the rows;
    // navigationBarsPadding plus the extra 16dp keeps the last row above the system navigation
    // bar.
    Column(
        modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.bgSecondary)
            .navigationBarsPadding()
            .padding(bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            PullUpHandleBar(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            // Both children are aligned inside the same full-width box, so the title centers on
            // the sheet while Reset sits at the end of the same line.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(vertical = 12.dp, horizontal = 0.dp),
                    text = title.getString(),
                    style = MaterialTheme.typography.h5Medium,
                    color = MaterialTheme.colors.textPrimary,
                )
                TextButton(
                    onClick = onReset,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Text(text = "Reset")
                }
            }
        }

        Column(modifier = Modifier.padding(vertical = 0.dp, horizontal = 20.dp)) {
            // The index check puts dividers only between rows, never before the first or after the
            // last; three items give two dividers.
            items.forEachIndexed { index, item ->

                if (index > 0) {
                    Divider()
                }

                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(54.dp)
                            .clickable {
                                // Tapping anywhere in the row sends the inverse of the current
                                // membership: a key not in selectedItems is reported as true, and
                                // a key already in it as false.
                                onItemChecked(item.key, !selectedItems.contains(item.key))
                            },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = item.label.getString(),
                        style = MaterialTheme.typography.paragraphRegular,
                        color = MaterialTheme.colors.textPrimary,
                    )
                    // onCheckedChange gives the checkbox's new value, which equals the row click's
                    // inverted value, so either control reports the same key and Boolean.
                    Checkbox(
                        checked = selectedItems.contains(item.key),
                        onCheckedChange = { onItemChecked(item.key, it) },
                        colors =
                            CheckboxDefaults.colors(
                                checkmarkColor = Color.White,
                                disabledColor = MaterialTheme.colors.secondary,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Draws only a themed Reset button, in light and dark, rather than the full sheet.
 */
@PreviewLightDark
@Composable
private fun FilterLayoutPreview() {
    ZoeTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            TextButton(onClick = {}) {
                Text(text = "Reset")
            }
        }
    }
}
