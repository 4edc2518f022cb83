/*
 * Holds fixed composable lambdas that show a metric distance filter starting at 20 within 2 to
 * 200, ignoring finish events.
 */
package co.telsaren.feature.filter

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

val distanceFilterContent: @Composable () -> Unit = {
    DistanceFilter(onFinished = {}, state = rememberDistanceFilterState(isMetric = true, current = 20.0f, limit = 2f..200f))
}

val distanceFilterSurfaceContent: @Composable () -> Unit = {
    Surface(content = distanceFilterContent)
}
