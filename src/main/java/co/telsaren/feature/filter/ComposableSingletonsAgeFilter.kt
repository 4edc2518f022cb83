package co.telsaren.feature.filter

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

val ageFilterSurfaceContent: @Composable () -> Unit = {
    Surface(content = ageFilterContent)
}

/**
 * Starts at ages 18 to 27, and onAgeRangeUpdated ignores the result.
 */
val ageFilterContent: @Composable () -> Unit = {
    AgeFilter(onAgeRangeUpdated = {}, state = rememberAgeFilterState(min = 18, max = 27))
}
