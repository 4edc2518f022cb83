/*
 * Shows an age label and a two-thumb slider for picking a span inside the bounds held by
 * AgeFilterState. While the user drags, the slider keeps its own position, so the label follows
 * each move. Only when a drag ends is the new span passed to onAgeRangeUpdated. A state arriving
 * with a different value replaces that local position.
 */
package co.telsaren.feature.filter

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.n600
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textPrimary
import kotlin.ranges.ClosedFloatingPointRange

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AgeFilter(
    onAgeRangeUpdated: (ClosedFloatingPointRange<Float>) -> Unit,
    state: AgeFilterState,
    modifier: Modifier = Modifier,
) {
    // The position is keyed on state.value, so dragging changes only this copy, and a new value
    // from outside discards it.
    val sliderPosition = remember(state.value) { mutableStateOf(state.value) }
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Label(stringResource(R.string.age), Modifier.weight(1f))
            // Reads the live slider position rather than state.value, so the text changes during a
            // drag; getString resolves the UiText.
            Text(
                text = state.getAgeLabel(sliderPosition.value).getString(),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.subheadlineMedium
            )
        }
        RangeSlider(
            value = sliderPosition.value,
            onValueChange = { sliderPosition.value = it },
            valueRange = state.range,
            steps = 0,
            onValueChangeFinished = {
                onAgeRangeUpdated(sliderPosition.value)
            },
            colors = SliderDefaults.colors(
                inactiveTrackColor = MaterialTheme.colors.n600
            )
        )
    }
}

@Composable
fun rememberAgeFilterState(min: Int, max: Int): AgeFilterState {
    val range = min.toFloat()..max.toFloat()
    // Keyed on the float range, so a new state is built only when min or max changes; min..max
    // becomes the saved value, not the slider bounds.
    return remember(range) {
        AgeFilterState(range)
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AgeFilterPreview() {
    // Both previews render a 22–45 span, one in night mode and one in day mode.
    ZoeTheme {
        AgeFilter(
            onAgeRangeUpdated = {},
            state = AgeFilterState(savedValue = 22f..45f)
        )
    }
}
