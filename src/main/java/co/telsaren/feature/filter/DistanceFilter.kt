/*
 * Shows a maximum-distance filter as a label, the current distance text and a slider. While the
 * user drags, the slider only changes a local remembered value. The caller is told once, when the
 * drag ends, so it gets one update per gesture rather than one per frame. DistanceFilterState
 * supplies the slider range and formats the distance text. rememberDistanceFilterState keeps that
 * state object across recompositions until the units or the saved value change.
 */
package co.telsaren.feature.filter

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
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
import com.selvevan.common.ui.style.n900
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textPrimary

import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun DistanceFilter(
    onDistanceUpdated: (Float) -> Unit,
    state: DistanceFilterState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The local value is keyed on state.value, so a new saved value from the caller replaces
        // any unfinished drag; otherwise it holds the live thumb position.
        val userPickedValue = remember(state.value) {
            mutableStateOf(state.value)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Label(
                text = stringResource(R.string.maximum_distance),
                modifier = Modifier.weight(1F)
            )
            // Reads the local value rather than state.value, so the text follows the thumb during
            // a drag.
            Text(
                state.getDistanceLabel(userPickedValue.value).getString(),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.subheadlineMedium
            )
        }
        // With steps = 0 the slider is continuous. Its range is distanceRange, which starts at 3
        // instead of range.start. onValueChangeFinished passes the last local value to
        // onDistanceUpdated.
        Slider(
            value = userPickedValue.value,
            onValueChange = {
                userPickedValue.value = it
            },
            valueRange = state.distanceRange,
            steps = 0,
            onValueChangeFinished = {
                onDistanceUpdated(userPickedValue.value)
            },
            colors = SliderDefaults.colors(
                inactiveTrackColor = MaterialTheme.colors.n600
            )
        )
    }
}

@Preview(
    name = "Night Mode",
    uiMode = UI_MODE_NIGHT_YES
)
@Preview(
    name = "Day Mode",
    uiMode = UI_MODE_NIGHT_NO
)
/**
 * The sample saves 50 inside 16..100, but the slider spans 3..100 because distanceRange ignores
 * the lower bound.
 */
@Composable
private fun DistanceFilterPreview() {
    ZoeTheme {
        Box(Modifier.background(MaterialTheme.colors.n900)) {
            DistanceFilter(
                onDistanceUpdated = {},
                DistanceFilterState(
                    metricUnits = true,
                    savedValue = 50f,
                    range = 16f..100f
                )
            )
        }
    }
}

/**
 * range is not a remember key, so a changed range alone keeps the earlier state object and its
 * earlier range.
 */
@Composable
fun rememberDistanceFilterState(metricUnits: Boolean, savedValue: Float, range: ClosedFloatingPointRange<Float>): DistanceFilterState {
    return remember(metricUnits, savedValue) {
        DistanceFilterState(metricUnits, savedValue, range)
    }
}
